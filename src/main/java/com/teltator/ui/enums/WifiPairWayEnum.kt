package com.teltator.ui.enums

/**
 * How the device gets its address on Wi-Fi; in the order of the choices in the popup.
 */
enum class WifiPairWayEnum {
    DHCP, STATIC_IP
}
