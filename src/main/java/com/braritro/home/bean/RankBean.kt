/*
 * One ranking entry: count, value and rank default to zero, station name to null.
 */
package com.braritro.home.bean

data class RankBean(
    val count: Int? = 0,
    val value: Double? = 0.0,
    val rank: Int? = 0,
    val stationName: String? = null
)
