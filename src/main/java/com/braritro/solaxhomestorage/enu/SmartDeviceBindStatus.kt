/*
 * Bind state as an int where bound is 0 and unbound is 1, so a zero test means bound.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(
    SmartDeviceBindStatus.DeviceUnbind, SmartDeviceBindStatus.Devicebound
)
annotation class SmartDeviceBindStatus {
    companion object {
        //no bind
        const val DeviceUnbind = 1

        //bind
        const val Devicebound = 0

    }
}
