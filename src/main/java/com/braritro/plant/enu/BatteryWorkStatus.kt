/*
 * Source-only @IntDef of four battery work states. Unlike BatteryChargeStatus, discharge is 0 and
 * charge is 1, and it adds a fault state 3.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 *  Battery work status
 */
@IntDef(value = [ BatteryWorkStatus.TYPE_CHARGE, BatteryWorkStatus.TYPE_DISCHARGE, BatteryWorkStatus.TYPE_STANDBY, BatteryWorkStatus.TYPE_FAULT])
@Retention(AnnotationRetention.SOURCE)
annotation class BatteryWorkStatus {
    companion object {


        //放电
        const val TYPE_DISCHARGE = 0

        //充电
        const val TYPE_CHARGE = 1

        //待机
        const val TYPE_STANDBY = 2

        //电池故障
        const val TYPE_FAULT = 3

    }
}
