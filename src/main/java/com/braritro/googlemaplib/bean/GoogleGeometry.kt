package com.braritro.googlemaplib.bean

/**
 * 地理位置数据 经纬度 和视角范围  数据
 */
data class GoogleGeometry(
    val location: GoogleLocation,
    val location_type: String,
    val viewport: Viewport
)
