package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * EVC device type
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    DeviceEvcType.X1_X3_EVC,
    DeviceEvcType.X1_X3_EVC_G1POINT1,
    DeviceEvcType.X1_X3_HAC,
    DeviceEvcType.J1_EVC,
    DeviceEvcType.A1_HAC,
    DeviceEvcType.C1_C3_HAC
)
annotation class DeviceEvcType{
    companion object {
        //X1/X3 EVC charger
        const val X1_X3_EVC = 1
        //X1/X3 EVC charger G1.1
        const val X1_X3_EVC_G1POINT1 = 2
        //X1/X3 HAC charger
        const val X1_X3_HAC = 3
        //J1 EVC charger
        const val J1_EVC = 4
        //A1 HAC charger
        const val A1_HAC = 5
        //C1_C3_HAC charger
        const val C1_C3_HAC = 6
    }

}
