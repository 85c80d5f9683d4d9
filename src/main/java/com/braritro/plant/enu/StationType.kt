/*
 * Source-only @IntDef with a single station code, power_station 1; its targets let it mark classes
 * and type uses.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(StationType.power_station)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class StationType {
    companion object {
        /**
         * 光储
         */
        const val power_station = 1
    }
}
