package com.braritro.googlemaplib.bean

/**
 * Google地理编码  导航点
 */
data class NavigationPoint(
    val location: LatLngBean
)
