/*
 * Tree node for an expandable BRV list, holding its depth, name and child items.
 */
package com.teltator.installer.account.bean

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand

data class CompanyAccountOrganizationItemBean(
    override var itemDepth: Int = 0,
    var name: String = "",
    private var sublist: List<Any>? = null
) : ItemExpand, ItemDepth {
    /**
     * Nodes start collapsed.
     */
    override var itemExpand: Boolean = false //控制展开
    override var itemGroupPosition: Int = 0
    /**
     * Exposes the private sublist, which can be replaced through setSublist.
     */
    override val itemSublist: List<Any?>?
        get() = sublist

    fun setSublist(sublist: List<Any>?) {
        this.sublist = sublist
    }
}
