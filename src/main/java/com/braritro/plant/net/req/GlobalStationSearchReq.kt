/*
 * Immutable data class wrapping one required stationName string.
 */
package com.braritro.plant.net.req

data class GlobalStationSearchReq(
    val stationName: String
)
