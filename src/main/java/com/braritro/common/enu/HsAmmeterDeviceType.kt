/*
 * Four ammeter model codes, ranging from 176 to 181, that lint requires wherever an Int is
 * annotated HsAmmeterDeviceType.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@IntDef(
    HsAmmeterDeviceType.M1_40,
    HsAmmeterDeviceType.M3_40,
    HsAmmeterDeviceType.M3_40_DUAL,
    HsAmmeterDeviceType.M3_40_WIDE
)

annotation class HsAmmeterDeviceType{
    companion object {
        const val M1_40 = 176
        const val M3_40 = 178
        const val M3_40_DUAL = 179
        const val M3_40_WIDE = 181
    }
}
