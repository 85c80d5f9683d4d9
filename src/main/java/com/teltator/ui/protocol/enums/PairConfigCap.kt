package com.teltator.ui.protocol.enums

/**
 * The networks a device can be set up on. Passed between screens by ordinal.
 */
enum class PairConfigCap {
    UNKNOWN, WIFI, WIFI_LAN, WIFI_4G, LAN, FOUR_GENERATION, WIFI_4G_LAN
}
