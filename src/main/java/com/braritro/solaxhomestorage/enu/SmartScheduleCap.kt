/*
 * A 0/1 off and on switch for a smart schedule setting, checked by lint.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SmartScheduleCap.OFF,
    SmartScheduleCap.ON
)
annotation class SmartScheduleCap {
    companion object {
        const val OFF = 0
        const val ON = 1
    }
}
