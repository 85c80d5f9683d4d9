/*
 * Compile-time-only IntDef for an alarm's state, using the same 0 and 1 codes as
 * PlantAlarmStatus's normal and alarming.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * Alarm status，0:recovered, 1:alarming
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    AlarmStatus.recovered,
    AlarmStatus.alarming
)
annotation class AlarmStatus{
    companion object {
        const val recovered = 0
        const val alarming = 1
    }
}
