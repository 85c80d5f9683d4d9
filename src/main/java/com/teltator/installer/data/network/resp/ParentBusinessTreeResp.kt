/*
 * Forms a tree by nesting nodes in children, which is null unless given.
 */
package com.teltator.installer.data.network.resp

data class ParentBusinessTreeResp(
    val id: String,
    val firmName: String,
    val type: Int,
    val children: List<ParentBusinessTreeResp>? = null
)
