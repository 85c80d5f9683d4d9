/*
 * Network connection types for lint checks: 1 to 4, plus UNKNOWN at -1. That leaves 0 outside the
 * set.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(DeviceNetworkConnectionType.WIFI,
        DeviceNetworkConnectionType.FOUR_G,
        DeviceNetworkConnectionType.WIFI_FOUR_G,
        DeviceNetworkConnectionType.LAN,
        DeviceNetworkConnectionType.UNKNOWN

)
annotation class DeviceNetworkConnectionType {
    companion object {
        const val WIFI = 1
        const val FOUR_G = 2
        /**
         * As a number, 3 equals WIFI plus FOUR_G.
         */
        const val WIFI_FOUR_G = 3
        const val LAN = 4
        const val UNKNOWN = -1
    }
}
