package com.teltator.installer.site.bean

/**
 * 设备固件升级按钮
 * status: reset / Upgrade available / Upgrade unavailable
 */
enum class DeviceUpdateButtonStatus {

    /**
     * One value for each button state listed in the header comment.
     */
    RESET,
    UPGRADE_AVAILABLE,
    UPGRADE_UNAVAILABLE
}
