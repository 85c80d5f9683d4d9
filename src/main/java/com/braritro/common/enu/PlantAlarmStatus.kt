/*
 * Two plant states for lint's compile-time check, sharing the 0 and 1 codes of AlarmStatus's
 * recovered and alarming.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * Plant alarm status
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    PlantAlarmStatus.normal,
    PlantAlarmStatus.alarming
)
annotation class PlantAlarmStatus{
    companion object {
        const val normal = 0
        const val alarming = 1

    }
}
