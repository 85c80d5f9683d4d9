/*
 * Requires stationId; updateIanaFlag defaults to null, which stays distinct from an explicit
 * false.
 */
package com.braritro.plant.net.req

data class GetStationInfoReq(
    val stationId: String,
    val updateIanaFlag: Boolean? = null
)
