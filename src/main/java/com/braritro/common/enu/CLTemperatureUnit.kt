/*
 * CL platform temperature unit codes 1 and 2, each one higher than OtherTemperatureUnit's. RUNTIME
 * retention keeps the annotation in compiled classes.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * CL platform temperature unit
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    CLTemperatureUnit.DEGREE_CELSIUS,
    CLTemperatureUnit.DEGREE_FAHRENHEIT
)
annotation class CLTemperatureUnit{
    companion object {
        const val DEGREE_CELSIUS = 1
        const val DEGREE_FAHRENHEIT = 2
    }
}
