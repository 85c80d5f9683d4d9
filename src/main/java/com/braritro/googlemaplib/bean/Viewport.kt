package com.braritro.googlemaplib.bean

/**
 * Google地理编码  视角范围
 */
data class Viewport(
    val northeast: GoogleLocation,
    val southwest: GoogleLocation
)
