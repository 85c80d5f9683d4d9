/*
 * One firm tree node, holding its users and child entries.
 */
package com.teltator.installer.data.network.resp

data class FirmBusinessTreeResp(
    val id: String?,
    val firmName: String?,
    val type: Int,
    val userList: List<UserInfo>?,
    val children: List<ChildrenInfo>?
)
