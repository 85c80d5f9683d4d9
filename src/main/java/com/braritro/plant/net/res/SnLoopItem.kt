/*
 * Describes one module's upgrade progress and status, plus three flags for how it is shown.
 */
package com.braritro.plant.net.res

/**
 * The data fields are read-only and nullable; the three Boolean flags are var and default to
 * false, so they can be set after construction.
 */
data class SnLoopItem(
    val deviceModule: Int? = null,
    val deviceModuleName: String? = null,
    val percentage: Int? = null,
    val upgradeStatusName: String? = null,
    val upgradeStatusShow: Int? = null,
    val upgradeStatusShowName: String? = null,
    var showNewTag: Boolean = false, // 是否显示新件
    var showStatusTag: Boolean = false, // 是否显示状态
    var progressBarVisible: Boolean = false, // 是否显示进度条
) {
    override fun toString(): String {
        return "SnLoopItem(deviceModule=$deviceModule, deviceModuleName=$deviceModuleName, percentage=$percentage, upgradeStatusName=$upgradeStatusName, upgradeStatusShow=$upgradeStatusShow, upgradeStatusShowName=$upgradeStatusShowName, showNewTag=$showNewTag, showStatusTag=$showStatusTag, progressBarVisible=$progressBarVisible)"
    }
}
