/*
 * Immutable holder in which stationId and businessType are both required and non-null.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshStationGetReq(
    val stationId: String,
    val businessType: Int
)
