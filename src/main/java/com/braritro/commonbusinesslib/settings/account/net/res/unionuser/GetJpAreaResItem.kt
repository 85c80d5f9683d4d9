/*
 * Describes one area entry: an integer id plus string area, name, earth, tsunami and weather
 * codes.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class GetJpAreaResItem(
    val areaCode: String,
    val areaName: String,
    val earthCode: String,
    val id: Int,
    val tsunamiCode: String,
    val weatherCode: String
)
