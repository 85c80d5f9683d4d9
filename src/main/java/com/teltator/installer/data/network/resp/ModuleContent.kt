/*
 * Groups a named, mutable list of ItemData with a link string; copies made with copy() share the
 * same list.
 */
package com.teltator.installer.data.network.resp

data class ModuleContent(
    val comparable: Int,
    val dataManageList: MutableList<ItemData>,
    val moreUrl: String,
    val name: String
)
