/*
 * Int model codes for inverters, which lint checks against the IntDef list. The values are sparse:
 * 1 to 4, then 16, 25, 31, 42 and 43, and then 100, 101, 104 and 105.
 */
package com.braritro.devicelib.enu.cl

import androidx.annotation.IntDef

/**
 * 描述：C L逆变器设备型号
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@IntDef(
    CLInverterDeviceModel.X3_AELIO_50,
    CLInverterDeviceModel.X3_TRENE_100KI,
    CLInverterDeviceModel.X3_TRENE_100K,
    CLInverterDeviceModel.X3_TRENE_125K,
    CLInverterDeviceModel.X3_PRO_G2,
    CLInverterDeviceModel.X3_AELIO_31,
    CLInverterDeviceModel.X3_ULT,
    CLInverterDeviceModel.X3_AELIO_JAPAN,
    CLInverterDeviceModel.X3_ULT_GLV,
    CLInverterDeviceModel.X3_MGA_G2,
    CLInverterDeviceModel.X3_FORTH,
    CLInverterDeviceModel.X3_FORTH_PLUS,
    CLInverterDeviceModel.X3_GRAND,
)
@Retention(AnnotationRetention.SOURCE)
annotation class CLInverterDeviceModel {
    /**
     * Declaration order differs from numeric order, with 31 before 25 and 101 before 100, so
     * compare against the constants and do not treat them as an ordered or contiguous range.
     */
    companion object {

        /**
         * 1 X3_AELIO_50
         */
        const val X3_AELIO_50 = 1

        /**
         * 2 X3_TRENE_100KI
         */
        const val X3_TRENE_100KI = 2

        /**
         * 3 X3_TRENE_100K
         */
        const val X3_TRENE_100K = 3

        /**
         * 4 X3_TRENE_125K
         */
        const val X3_TRENE_125K = 4

        /**
         * 16 X3-PRO-G2
         */
        const val X3_PRO_G2 = 16

        /**
         * 31 X3-Aelio-31
         */
        const val X3_AELIO_31 = 31

        /**
         * 25 X3 ULT
         */
        const val X3_ULT = 25

        /**
         * 42 X3 Aelio Japan
         */
        const val X3_AELIO_JAPAN = 42

        /**
         * 43 X3 ULT GLV
         */
        const val X3_ULT_GLV = 43

        /**
         * 101 X3-MGA-G2
         */
        const val X3_MGA_G2 = 101

        /**
         * 100 X3-Forth
         */
        const val X3_FORTH = 100

        /**
         * 105 X3-Forth+
         */
        const val X3_FORTH_PLUS = 105


        /**
         * 104 X3-Grand
         */
        const val X3_GRAND = 104

    }
}
