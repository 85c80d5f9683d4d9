package com.teltator.ui.enums

/**
 * How the device gets its address on LAN; in the order of the choices in the popup.
 */
enum class LanIpSelectWayEnum {
    DHCP, STATIC_IP
}
