/*
 * Temperature unit codes starting at 0, unlike CLTemperatureUnit's codes. Celsius 0 here matches 1
 * there, so mapping between the two adds or subtracts one.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * other temperature unit
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    OtherTemperatureUnit.DEGREE_CELSIUS,
    OtherTemperatureUnit.DEGREE_FAHRENHEIT
)
annotation class OtherTemperatureUnit{
    companion object {
        const val DEGREE_CELSIUS = 0
        const val DEGREE_FAHRENHEIT = 1
    }
}
