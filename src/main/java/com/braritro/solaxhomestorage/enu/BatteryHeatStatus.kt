/*
 * Battery heating flag checked by lint. ON is 1 and OFF is 0, though OFF is declared second.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(BatteryHeatStatus.BATTERY_HEAT_ON, BatteryHeatStatus.BATTERY_HEAT_OFF)
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryHeatStatus {
    companion object {
        const val BATTERY_HEAT_ON = 1
        const val BATTERY_HEAT_OFF = 0
    }
}
