/*
 * Three heat levels as int constants 1 to 3, with no zero, which lint accepts wherever
 * HeatGearsStatus annotates a value.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    HeatGearsStatus.HEAT_LEVEL_LOW,
    HeatGearsStatus.HEAT_LEVEL_MID,
    HeatGearsStatus.HEAT_LEVEL_HIGH
)
annotation class HeatGearsStatus {
    companion object {
        const val HEAT_LEVEL_LOW = 1

        const val HEAT_LEVEL_MID = 2

        const val HEAT_LEVEL_HIGH = 3

    }
}
