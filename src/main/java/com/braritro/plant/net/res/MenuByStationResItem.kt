/*
 * Holds one menu entry whose register number, device serial, submenu list and alieoScheme may each
 * be null.
 */
package com.braritro.plant.net.res

data class MenuByStationResItem(
    val registerNo: String?,
    val deviceSn: String?,
    val subMenu: List<SubMenu>?,
    val alieoScheme:Int?
)
