/*
 * Defines integer codes as constants in the companion of an annotation class, read as
 * PocketDeviceType.WIFI and so on; the codes are neither contiguous nor ordered.
 */
package com.teltator.ui.protocol.enums

annotation class PocketDeviceType {
    companion object {
        const val Ethernet = 4
        const val GPRS = 3
        const val WIFI = 1
        const val LAN = 2
        const val FOUR_GENERATION = 6
        const val FOUR_GENERATION_P = 7

        const val WIFI3 = 8

        const val LAN3 = 9

        const val WIFI3P = 11

        const val WIFI_LAN = 13

        const val WIFI_LAN_V2 = 18

        const val FOUR_GENERATION_V3 = 10

        const val MICRO_2in1 = 14

        const val MICRO_4in1 = 19

        const val WIFI3PNEW = 17//后 Pocket

        const val WIFI_V4 = 21//四代出入网
    }
}
