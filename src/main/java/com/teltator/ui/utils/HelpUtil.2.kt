package com.teltator.ui.utils

import com.teltator.ui.protocol.enums.PairConfigCap

/**
 * 根据网络类型返回对应的配网方式码
 */
fun mapNetworkTypeToCommunicationCap(networkType: String?): PairConfigCap {
    val inputNetS = getNetworkTypeByName(networkType)
    // FOUR_GENERATION_LAN reports only FOUR_GENERATION, so its LAN side is not carried over. The
    // exhaustive when needs a branch for each new enum value.
    return when (inputNetS) {
        NetworkTypeEnum.UNKNOWN -> PairConfigCap.UNKNOWN
        NetworkTypeEnum.WIFI -> PairConfigCap.WIFI
        NetworkTypeEnum.FOUR_GENERATION -> PairConfigCap.FOUR_GENERATION
        NetworkTypeEnum.LAN -> PairConfigCap.LAN
        NetworkTypeEnum.WIFI_LAN -> PairConfigCap.WIFI_LAN
        NetworkTypeEnum.WIFI_4G -> PairConfigCap.WIFI_4G
        NetworkTypeEnum.ECC_WIFI_4G_LAN -> PairConfigCap.WIFI_4G_LAN
        NetworkTypeEnum.FOUR_GENERATION_LAN -> PairConfigCap.FOUR_GENERATION
    }
}

/**
 * 根据网络类型字符串枚举值
 */
fun getNetworkTypeByName(networkType: String?): NetworkTypeEnum {
    // Case-insensitive displayName match. A null or unmatched name gives UNKNOWN.
    return NetworkTypeEnum.values().find { it.displayName.equals(networkType, ignoreCase = true) } ?: NetworkTypeEnum.UNKNOWN
}
