/*
 * Holds one process-wide mutable Int, starting at 1, which @JvmStatic exposes to Java as static
 * accessors.
 */
package com.teltator.ui.utils

object GlobalStatusManager {

    /**
     * 首页刷新状态
     */
    @JvmStatic
    var homeRefreshStatus: Int = 1
}
