package com.braritro.googlemaplib.bean

/**
 * 地图上选中的位置
 */
data class SelectPoiItemBean(
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val address: String?
)
