/*
 * A 0/1 close and open state for a smart schedule, enforced by lint only.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SmartScheduleStatus.CLOSE,
    SmartScheduleStatus.OPEN
)
annotation class SmartScheduleStatus {
    companion object {
        const val CLOSE = 0
        const val OPEN = 1
    }
}
