/*
 * Maps nullable energy readings to drawable resource IDs, each function a pure lookup with a
 * fallback image.
 */
package com.braritro.plant.ui.view.energy

import com.braritro.plant.R

object EnergyImageUtils {

    /**
     * Buckets charge in tens by lower bound, e.g. 85.5 gives battery_80; only exactly 100.0 gives
     * the full image, while null, zero, negatives and values above 100 give battery_0.
     */
    fun getBatteryResourceId(soc: Double?): Int {
        return when {
            soc == null -> R.drawable.ic_energy_battery_0
            soc == 100.0 -> R.drawable.ic_energy_battery_100
            soc < 100 && soc >= 90 -> R.drawable.ic_energy_battery_90
            soc < 90 && soc >= 80 -> R.drawable.ic_energy_battery_80
            soc < 80 && soc >= 70 -> R.drawable.ic_energy_battery_70
            soc < 70 && soc >= 60 -> R.drawable.ic_energy_battery_60
            soc < 60 && soc >= 50 -> R.drawable.ic_energy_battery_50
            soc < 50 && soc >= 40 -> R.drawable.ic_energy_battery_40
            soc < 40 && soc >= 30 -> R.drawable.ic_energy_battery_30
            soc < 30 && soc >= 20 -> R.drawable.ic_energy_battery_20
            soc < 20 && soc > 0 -> R.drawable.ic_energy_battery_10
            else -> R.drawable.ic_energy_battery_0
        }
    }

    fun getInsideBatteryResourceId(insideType: Int?): Int {
        // Only type 2 selects aelio; null and every other value give trene.
        return when (insideType) {
            2 -> R.drawable.ic_energy_battery_aelio
            else -> R.drawable.ic_energy_battery_trene
        }
    }

    fun getPvResourceId(inside: Boolean?): Int {
        // Null and false both give the not-exit image.
        return when {
            inside == true -> R.drawable.ic_energy_pv
            else -> R.drawable.ic_energy_pv_not_exit
        }
    }
}
