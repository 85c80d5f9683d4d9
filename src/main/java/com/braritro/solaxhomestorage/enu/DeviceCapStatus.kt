/*
 * Device status codes 0 to 2 checked by lint. Since no @Retention is given, Kotlin keeps the
 * annotation at runtime.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(DeviceCapStatus.DeviceCapStatusOff, DeviceCapStatus.DeviceCapStatusOn, DeviceCapStatus.DeviceCapStatusOnWarn)
annotation class DeviceCapStatus {
    companion object {
        const val DeviceCapStatusOff = 0
        const val DeviceCapStatusOn = 1
        const val DeviceCapStatusOnWarn = 2  //在线 告警状态
    }
}
