/*
 * Int model codes for battery packs use the values 1, 2, 145 and 163, which are not contiguous, so
 * they act as identifiers and not as a range.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：C L电池设备型号
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@IntDef(
    CLBatteryDeviceModel.TB_HR140,
    CLBatteryDeviceModel.TR_HR140,
    CLBatteryDeviceModel.TB_HR522,
    CLBatteryDeviceModel.TSYS_HS51
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLBatteryDeviceModel {

    companion object {
        /**
         * 1 HR140 三缺少wifi
         */
        const val TB_HR140 = 1

        /**
         * 163 HR-140家用低压电池
         */
        const val TR_HR140 = 163

        /**
         * 2 HR522电池
         */
        const val TB_HR522 = 2

        /**
         * 145 HS51 电池
         */
        const val TSYS_HS51 = 145

    }

}
