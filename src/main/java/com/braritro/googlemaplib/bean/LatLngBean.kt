package com.braritro.googlemaplib.bean

import java.io.Serializable

/**
 * 经纬度
 */
data class LatLngBean(
    val latitude: Double,
    val longitude: Double
) : Serializable
