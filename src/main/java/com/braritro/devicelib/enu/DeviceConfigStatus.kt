/*
 * Two int codes record whether a device has finished network provisioning, and the IntDef makes
 * lint accept only 0 or 1.
 */
package com.braritro.devicelib.enu

import androidx.annotation.IntDef

/**
 * 设备是否已完成配网
 */
@IntDef(
    DeviceConfigStatus.DEVICE_NOT_CONFIG,
    DeviceConfigStatus.DEVICE_CONFIG
)
/**
 * Runtime retention keeps this annotation readable through reflection in compiled classes.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceConfigStatus {

    companion object {
        /**
         * 未配网
         */
        const val DEVICE_NOT_CONFIG = 0

        /**
         * 已配网
         */
        const val DEVICE_CONFIG = 1
    }
}
