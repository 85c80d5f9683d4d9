package com.braritro.common.enu

import androidx.annotation.IntDef

@IntDef(
    HeatPumpDeviceType.GENERATION_TWO,
    HeatPumpDeviceType.GENERATION_THREE
)
/**
 * Codes 1 and 2 stand for generations two and three, not the generation number.
 */
annotation class HeatPumpDeviceType {

    companion object {
        const val GENERATION_TWO = 1 // generation two heat pump
        const val GENERATION_THREE = 2 // generation three heat pump
    }
}
