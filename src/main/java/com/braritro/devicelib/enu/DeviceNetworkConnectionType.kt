/*
 * Int codes for the network type that a provisioned device connects through, and lint limits
 * annotated values to these five.
 */
package com.braritro.devicelib.enu

import androidx.annotation.IntDef

/**
 * 设备配网连接的网络类型
 */
@IntDef(
    DeviceNetworkConnectionType.WIFI,
    DeviceNetworkConnectionType.FOUR_G,
    DeviceNetworkConnectionType.WIFI_FOUR_G,
    DeviceNetworkConnectionType.LAN,
    DeviceNetworkConnectionType.UNKNOWN
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceNetworkConnectionType {
    companion object {
        /**
         * At -1, UNKNOWN sits outside the positive codes 1 to 4, so it cannot collide with a real
         * connection type.
         */
        const val UNKNOWN = -1
        const val WIFI = 1
        const val FOUR_G = 2
        const val WIFI_FOUR_G = 3
        const val LAN = 4
    }
}
