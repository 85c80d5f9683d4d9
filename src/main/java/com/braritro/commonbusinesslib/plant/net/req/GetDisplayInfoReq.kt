package com.braritro.commonbusinesslib.plant.net.req

/**
 * Body for getDisplayInfo. Both the station id and the business type must be given.
 */
data class GetDisplayInfoReq(
    val stationId: String,
    val businessType: Int
)
