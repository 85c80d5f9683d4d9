/*
 * Int model codes 1 through 13 for electricity meters separate wired, one-time wireless, CT and
 * online variants. CLAmmeterDeviceModelUtils switches on these codes to pick icons and feature
 * flags, so these numbers are the contract between callers and that helper.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：C L电表设备型号
 */
@IntDef(
    CLAmmeterDeviceModel.MODEL_IO_WIRED,
    CLAmmeterDeviceModel.MODEL_AELIO_WIRED,
    CLAmmeterDeviceModel.MODEL_ZT_WIRED,
    CLAmmeterDeviceModel.MODEL_AELIO_WIRELESS,
    CLAmmeterDeviceModel.MODEL_ZT_WIRELESS,
    CLAmmeterDeviceModel.MODEL_AELIO_CT_WIRELESS,
    CLAmmeterDeviceModel.MODEL_DLT_645,
    CLAmmeterDeviceModel.MODEL_JANITZA_WIRED,
    CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_DUAL_WIRED,
    CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_WIRED,
    CLAmmeterDeviceModel.MODEL_PRISMA_WIRED,
    CLAmmeterDeviceModel.MODEL_Janitza_UMG_604,
    CLAmmeterDeviceModel.MODEL_ZT_DTSU666
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLAmmeterDeviceModel {

    /**
     * Values run from 1 to 13 with no gaps. Each one must also appear in the IntDef list for lint
     * to accept it, and a code added here without a branch in the helper falls to that helper's
     * default cases.
     */
    companion object {

        /**
         * 1 IO有线电表
         */
        const val MODEL_IO_WIRED = 1

        /**
         * 2 AELIO有线电表
         */
        const val MODEL_AELIO_WIRED = 2

        /**
         * 3 ZT有线电表
         */
        const val MODEL_ZT_WIRED = 3


        /**
         * 4 AELIO一次性无线电表
         */
        const val MODEL_AELIO_WIRELESS = 4

        /**
         * 5 ZT一次性无线电表
         */
        const val MODEL_ZT_WIRELESS = 5

        /**
         * 6 AELIO CT一次性无线电表
         */
        const val MODEL_AELIO_CT_WIRELESS = 6

        /**
         * 7 DLT645
         */
        const val MODEL_DLT_645 = 7

        /**
         * 8 在线电表_janitza
         */
        const val MODEL_JANITZA_WIRED = 8

        /**
         * 9 m3-40_双ct
         */
        const val MODEL_BRARITRO_M3_40_DUAL_WIRED = 9

        /**
         * 10 m3-40_cloud
         */
        const val MODEL_BRARITRO_M3_40_WIRED = 10

        /**
         * 11 PRISMA 有线电表
         */
        const val MODEL_PRISMA_WIRED = 11

        /**
         * 12 在线电表_Janitza UMG 604
         */
        const val MODEL_Janitza_UMG_604 = 12

        /**
         * 13 在线电表_ZT Dtsu666
         */
        const val MODEL_ZT_DTSU666 = 13

    }

}
