/*
 * Two-value flag checked by lint. The constant shares the annotation's name, so it is written
 * DeviceTouUsed.DeviceTouUsed.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(DeviceTouUsed.DeviceTouNotUsed,DeviceTouUsed.DeviceTouUsed)
annotation class DeviceTouUsed {
    companion object {
        const val DeviceTouNotUsed = 0
        const val DeviceTouUsed = 1
    }
}
