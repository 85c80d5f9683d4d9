package com.braritro.common.data.net.res

/**
 * 国家
 * @param countryCode code
 * @param countryName 名称
 * @param zoneCode 所属时区code
 */
data class Country(
    val countryCode: String,
    val countryName: String,
    var zoneCode: String? = null
)
