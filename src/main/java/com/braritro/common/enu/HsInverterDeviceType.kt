/*
 * Inverter model codes accepted by the HsInverterDeviceType IntDef. Lint flags any other Int
 * passed to a parameter or property of this type. Each of the 41 constants has its own value, so a
 * code maps back to exactly one name. The constants are not declared in numeric order, and the
 * values skip some numbers.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@IntDef(
    HsInverterDeviceType.X1_LX,
    HsInverterDeviceType.X_Hybrid,
    HsInverterDeviceType.X3_20K_30K,
    HsInverterDeviceType.X3_Hybrid_G1_G2,
    HsInverterDeviceType.X1_Boost,
    HsInverterDeviceType.X1_Hybrid_G3,
    HsInverterDeviceType.X1_Smart,
    HsInverterDeviceType.X1_AC,
    HsInverterDeviceType.A1_Hybrid,
    HsInverterDeviceType.A1,
    HsInverterDeviceType.A1_FIT,
    HsInverterDeviceType.J1_ESS,
    HsInverterDeviceType.X3_Hybrid_G4,
    HsInverterDeviceType.X1_Hybrid_G4,
    HsInverterDeviceType.X3_MIC_PRO_G2,
    HsInverterDeviceType.X1_SPT,
    HsInverterDeviceType.X1_Boost_G4,
    HsInverterDeviceType.A1_HYB_G2,
    HsInverterDeviceType.A1_AC_G2,
    HsInverterDeviceType.A1_SMT_G2,
    HsInverterDeviceType.X1_Mini_G4,
    HsInverterDeviceType.X1_SMART_G2,
    HsInverterDeviceType.A1_Micro1in1,
    HsInverterDeviceType.X1_Micro2in1,
    HsInverterDeviceType.X1_Micro4in1,
    HsInverterDeviceType.X3_AELIO,
    HsInverterDeviceType.X3_HYB_G4_PLUS,
    HsInverterDeviceType.X3_Huge_LV,
    HsInverterDeviceType.X1_VAST,
    HsInverterDeviceType.J3_ULT_LV_16Point5K,
    HsInverterDeviceType.J3_ULT_30K,
    HsInverterDeviceType.X1_IES,
    HsInverterDeviceType.X3_IES,
    HsInverterDeviceType.X1_IES_A,
    HsInverterDeviceType.X3_IES_P,
    HsInverterDeviceType.X3_MGA_G2,
    HsInverterDeviceType.X3_FTH,
    HsInverterDeviceType.X3_ULT,
    HsInverterDeviceType.X3_MIC_PRO,
    HsInverterDeviceType.X1_Hybrid_LV,
    HsInverterDeviceType.X1_LITE_LV
)
annotation class HsInverterDeviceType{
    companion object {
        const val X1_LX = 1
        const val X_Hybrid = 2
        /**
         * X3_20K_30K is 6 and is declared before X3_Hybrid_G1_G2 at 5, and X1_Hybrid_G3 at 3 comes
         * after both. Go by the values, not the positions.
         */
        const val X3_20K_30K = 6
        const val X3_Hybrid_G1_G2 = 5
        const val X1_Boost = 4
        const val X1_Hybrid_G3 = 3
        const val X1_Smart = 8
        const val X1_AC = 9
        const val A1_Hybrid = 10
        const val A1 = 12
        const val A1_FIT = 11
        const val J1_ESS = 13
        const val X3_Hybrid_G4 = 14
        const val X1_Hybrid_G4 = 15
        const val X3_MIC_PRO_G2 = 16
        const val X1_SPT = 17
        const val X1_Boost_G4 = 18
        const val A1_HYB_G2 = 19
        const val A1_AC_G2 = 20
        const val A1_SMT_G2 = 21
        const val X1_Mini_G4 = 22
        const val X1_SMART_G2 = 26
        const val A1_Micro1in1 = 27
        const val X1_Micro2in1 = 28
        const val X1_Micro4in1 = 29
        const val X3_AELIO = 31
        const val X3_HYB_G4_PLUS = 32
        const val X3_Huge_LV = 33
        const val X1_VAST = 34
        const val J3_ULT_LV_16Point5K = 36
        const val J3_ULT_30K = 37
        /**
         * The IES codes 23, 24, 41 and 35 fall below and above the 30s declared just before them.
         * A new model code must be checked against the whole list for clashes.
         */
        const val X1_IES = 23
        const val X3_IES = 24
        const val X1_IES_A = 41
        const val X3_IES_P = 35
        /**
         * Codes from 100 upward come after the low range, and X3_FTH at 100 is declared after
         * X3_MGA_G2 at 101.
         */
        const val X3_MGA_G2 = 101
        const val X3_FTH = 100
        const val X3_ULT = 25
        const val X3_MIC_PRO = 7
        const val X1_Hybrid_LV = 102
        const val X1_LITE_LV = 103
    }
}
