/*
 * Int codes for device online state, 0 for offline and 1 for online, which DeviceOnlineStatusUtils
 * maps to a background drawable.
 */
package com.braritro.devicelib.enu

import androidx.annotation.IntDef

/**
 * 设备是否已在线
 */
@IntDef(
    DeviceOnlineStatus.DEVICE_OFFLINE,
    DeviceOnlineStatus.DEVICE_ONLINE
)
/**
 * With source retention, lint checks it but it is dropped from compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceOnlineStatus {
    companion object {
        /**
         * 离线
         */
        const val DEVICE_OFFLINE = 0

        /**
         * 在线
         */
        const val DEVICE_ONLINE = 1
    }
}
