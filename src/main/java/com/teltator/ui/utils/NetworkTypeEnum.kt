/*
 * Lists the network connection kinds, each with a fixed display label whose letter casing differs
 * from entry to entry.
 */
package com.teltator.ui.utils

/**
 * 网络类型 枚举值
 * */
enum class NetworkTypeEnum(val displayName: String) {
    WIFI("WIFI"),
    LAN("Lan"),
    FOUR_GENERATION("4G"),
    WIFI_LAN("WiFi_LAN"),
    WIFI_4G("WiFi_4G"),
    ECC_WIFI_4G_LAN("WIFI_4G_LAN"),
    UNKNOWN(""),
    FOUR_GENERATION_LAN("4G_LAN");
}
