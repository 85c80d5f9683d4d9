package com.braritro.googlemaplib.bean

/**
 * 地址的压缩码 (Plus Code)
 */
data class GecodePlusCode(
    val compound_code: String = "",//复合码
    val global_code: String = ""//全局码
)
