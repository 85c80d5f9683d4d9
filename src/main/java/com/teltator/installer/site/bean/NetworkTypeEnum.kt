/*
 * Maps network-type display names to enum constants; the lookup ignores case and falls back to
 * UNKNOWN.
 */
package com.teltator.installer.site.bean

// 定义枚举类，用于表示网络类型
enum class NetworkTypeEnum(val displayName: String) {
    WIFI("WIFI"),             // Wi-Fi 连接
    LAN("Lan"),               // 本地局域网连接
    FOUR_GENERATION("4G"),    // 4G 移动网络连接
    WIFI_LAN("WiFi_LAN"),
    WIFI_4G("WiFi_4G"),
    ECC_WIFI_4G_LAN("WIFI_4G_LAN"),
    UNKNOWN(""),
}

/**
 * Returns the first constant whose displayName matches ignoring case, so "wifi_lan" gives
 * WIFI_LAN; a null or unmatched name gives UNKNOWN.
 */
fun getNetworkTypeByName(name: String?): NetworkTypeEnum {
    return NetworkTypeEnum.values().firstOrNull { it.displayName.equals(name, ignoreCase = true) } ?: NetworkTypeEnum.UNKNOWN
}
