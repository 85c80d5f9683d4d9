/*
 * Sixteen distinct Int codes for pocket devices, checked by lint at compile time. Declaration
 * order differs from numeric order.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@IntDef(
    HsPocketDeviceType.WIFI,
    HsPocketDeviceType.LAN,
    HsPocketDeviceType.GPRS,
    HsPocketDeviceType.Ethernet,
    HsPocketDeviceType.FourG,
    HsPocketDeviceType.FourGP,
    HsPocketDeviceType.WIFI3,
    HsPocketDeviceType.LAN3,
    HsPocketDeviceType.WIFI3P,
    HsPocketDeviceType.WIFI4G,
    HsPocketDeviceType.WIFILAN,
    HsPocketDeviceType.MICRO_2in1,
    HsPocketDeviceType.FourG3,
    HsPocketDeviceType.WIFI3PNEW,
    HsPocketDeviceType.MICRO_4in1,
    HsPocketDeviceType.WIFI_LAN_V2
)
annotation class HsPocketDeviceType{
    companion object {
        const val WIFI = 1
        const val LAN = 2
        const val GPRS = 3
        const val Ethernet = 4
        /**
         * Values jump from 4 to 6 here, and FourG3 at 10 is declared after MICRO_2in1 at 14.
         */
        const val FourG = 6
        const val FourGP = 7
        const val WIFI3 = 8
        const val LAN3 = 9
        const val WIFI3P = 11
        const val WIFI4G = 12
        const val WIFILAN = 13
        const val MICRO_2in1 = 14
        const val FourG3 = 10
        const val WIFI3PNEW = 17
        /**
         * MICRO_4in1 is 19, while WIFI_LAN_V2, declared after it, is 18, so the highest code in
         * the set is 19.
         */
        const val MICRO_4in1 = 19
        const val WIFI_LAN_V2 = 18
    }
}
