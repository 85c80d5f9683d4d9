/*
 * Eight control strategies for a smart schedule, stored as ints so they can be sent and compared
 * as plain numbers, with lint checking annotated values.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SmartScheduleControlStrategy.STANDBY,
    SmartScheduleControlStrategy.STORAGE_PRIORITY,
    SmartScheduleControlStrategy.SELF_CONSUMPTION,
    SmartScheduleControlStrategy.GRID_PRIORITY,
    SmartScheduleControlStrategy.FORCE_CHARGE,
    SmartScheduleControlStrategy.FORCE_DISCHARGE,
    SmartScheduleControlStrategy.MAX_BUY,
    SmartScheduleControlStrategy.MAX_SELL
)
/**
 * The values run without gaps from 0 to 7, so a strategy can index an eight-element array or list
 * directly; adding a value means extending the IntDef list too, or lint will reject it.
 */
annotation class SmartScheduleControlStrategy {
    companion object {
        //STANDBY
        const val STANDBY = 0

        //STORAGE_PRIORITY
        const val STORAGE_PRIORITY = 1

        //SELF_CONSUMPTION
        const val SELF_CONSUMPTION = 2

        //GRID_PRIORITY
        const val GRID_PRIORITY = 3

        //FORCE_CHARGE
        const val FORCE_CHARGE = 4

        //FORCE_DISCHARGE
        const val FORCE_DISCHARGE = 5

        //MAX_BUY
        const val MAX_BUY = 6

        //MAX_SELL
        const val MAX_SELL = 7
    }
}
