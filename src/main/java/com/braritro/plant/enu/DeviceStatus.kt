/*
 * Source-only @IntDef for a device's run state with two codes, offline 0 and online 1, used by
 * DeviceStatusUtil.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 * 设备运行状态
 */
@IntDef(DeviceStatus.offLine, DeviceStatus.onLine)
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceStatus {
    companion object {
        /**
         *离线
         */
        const val offLine = 0

        /**
         *在线
         */
        const val onLine = 1
    }
}
