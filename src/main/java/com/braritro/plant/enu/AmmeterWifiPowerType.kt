/*
 * Source-only @IntDef of two power levels for ammeter Wi-Fi settings, Low 0 and Height 1, checked
 * by lint.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(
    AmmeterWifiPowerType.Low,
    AmmeterWifiPowerType.Height
)
@Retention(AnnotationRetention.SOURCE)
annotation class AmmeterWifiPowerType {
    companion object {
        const val Low = 0

        /**
         * 大功率
         */
        const val Height = 1
    }
}
