package com.braritro.googlemaplib.bean

/**
 * Google地理编码  经纬度
 */
data class GoogleLocation(
    val lat: Double,
    val lng: Double
)
