/*
 * Lists the four Int codes accepted as an AirConditionDeviceType. The IntDef lets lint reject any
 * other Int, and SOURCE retention means nothing is checked at run time.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    AirConditionDeviceType.TYPE_LZXD_3_5_G,
    AirConditionDeviceType.TYPE_ENVI,
    AirConditionDeviceType.TYPE_2000KP,
    AirConditionDeviceType.TYPE_ECA_35CR
)
annotation class AirConditionDeviceType{
    companion object{
        const val TYPE_LZXD_3_5_G = 1
        const val TYPE_ENVI = 2
        const val TYPE_2000KP = 3
        const val TYPE_ECA_35CR = 4
    }
}
