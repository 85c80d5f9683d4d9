/*
 * Int model codes for chargers use 1 and 2 for two charger variants and 801 for a DC charger, and
 * CLEvcModelUtils only tells 801 apart from the rest.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：充电桩设备类型
 */
@IntDef(
    CLEvcModel.MODEL_X1_X3_EVC,
    CLEvcModel.MODEL_X1_X3_EVC_G1,
    CLEvcModel.MODEL_DC_Charger
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLEvcModel {
    companion object {

        /**
         * 1 X1_X3_EVC
         */
        const val MODEL_X1_X3_EVC = 1

        /**
         * 2 X1_X3_EVC_G1
         */
        const val MODEL_X1_X3_EVC_G1 = 2


        /**
         * 801 MODEL_DC_Charger
         */
        const val MODEL_DC_Charger = 801

    }
}
