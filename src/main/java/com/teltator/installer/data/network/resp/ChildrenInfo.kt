/*
 * Recursive tree node; children holds nested nodes of the same type, and userList holds its users.
 */
package com.teltator.installer.data.network.resp

data class ChildrenInfo(
    val id: String?,
    val firmName: String?,
    val type: Int?,
    val children: List<ChildrenInfo>?,
    val userList: List<UserInfo>?
)
