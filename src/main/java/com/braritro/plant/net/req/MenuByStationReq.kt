/*
 * Immutable data class wrapping one required stationId string.
 */
package com.braritro.plant.net.req

data class MenuByStationReq(
    val stationId: String
)
