/*
 * Lists eight combined battery states coded 1 to 8 for lint to check on annotated ints. The
 * annotation is kept only in source.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(BatteryHeatLowerStatus.BATTERY_HEAT_AND_LOW, BatteryHeatLowerStatus.BATTERY_HEAT_AND_NOTLOW, BatteryHeatLowerStatus.BATTERY_NOTHEAT_AND_LOW, BatteryHeatLowerStatus.BATTERY_NOTHEAT_AND_NOTLOW,
        BatteryHeatLowerStatus.BATTERY_ONLY_CHARGE, BatteryHeatLowerStatus.BATTERY_ONLY_DISCHARGE, BatteryHeatLowerStatus.BATTERY_STANDBY, BatteryHeatLowerStatus.BATTERY_OFFLINE)
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryHeatLowerStatus {
    companion object {
        /**
         * No code is 0, so an unset int falls outside the set. The names of codes 1 to 4 cover
         * each heat and low combination.
         */
        const val BATTERY_HEAT_AND_LOW = 1
        const val BATTERY_HEAT_AND_NOTLOW = 2
        const val BATTERY_NOTHEAT_AND_LOW = 3
        const val BATTERY_NOTHEAT_AND_NOTLOW = 4
        const val BATTERY_ONLY_CHARGE = 5
        const val BATTERY_ONLY_DISCHARGE = 6
        const val BATTERY_STANDBY = 7
        const val BATTERY_OFFLINE = 8
    }
}
