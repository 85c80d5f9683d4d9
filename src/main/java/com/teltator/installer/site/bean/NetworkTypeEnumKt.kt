@file:JvmName("NetworkTypeEnumKt")

package com.teltator.installer.site.bean

/**
 * Case-insensitive match; null or unknown gives UNKNOWN, e.g. "wifi_lan" gives WIFI_LAN.
 */
fun getNetworkTypeByName(name: String?): NetworkTypeEnum {
    return NetworkTypeEnum.values().firstOrNull { it.displayName.equals(name, ignoreCase = true) } ?: NetworkTypeEnum.UNKNOWN
}
