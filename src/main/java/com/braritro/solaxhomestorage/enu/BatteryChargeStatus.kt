/*
 * Lists battery charge states 0 to 3 so that lint can check annotated ints.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(BatteryChargeStatus.BATTERY_OFFLINE, BatteryChargeStatus.BATTERY_STANDBY, BatteryChargeStatus.BATTERY_DISCHARGE, BatteryChargeStatus.BATTERY_CHARGE)
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryChargeStatus {
    companion object {
        /**
         * BatteryHeatLowerStatus uses the OFFLINE and STANDBY names with values 8 and 7, so
         * qualify them by class.
         */
        const val BATTERY_OFFLINE = 0
        const val BATTERY_STANDBY = 1
        const val BATTERY_DISCHARGE = 2
        const val BATTERY_CHARGE = 3
    }
}
