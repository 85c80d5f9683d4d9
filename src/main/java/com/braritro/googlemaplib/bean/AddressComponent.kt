package com.braritro.googlemaplib.bean

/**
 * Google地理编码  地址部分  数据
 */
data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
