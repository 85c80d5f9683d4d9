/*
 * Source-only @IntDef for a battery's charge state, numbered from 1: charge 1, discharge 2,
 * standby 3. This means 0 is outside the set.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(
    BatteryChargeStatus.CHARGE,
    BatteryChargeStatus.DISCHARGE,
    BatteryChargeStatus.STANDBY)
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryChargeStatus {
    companion object {

        //充电
        const val CHARGE = 1
        //放电
        const val DISCHARGE = 2
        //待机
        const val STANDBY = 3
    }
}
