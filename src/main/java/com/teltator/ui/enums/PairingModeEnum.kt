/*
 * Lists the pairing modes with their display labels, plus an UNKNOWN entry.
 */
package com.teltator.ui.enums

/**
 * Description:配网方式枚举类型
 */
enum class PairingModeEnum(
    val displayName: String
) {
    WIFI("Wi-Fi"), FORTH_GENERATION("4G"), LAN("LAN"), UNKNOWN("UNKNOWN")
}
