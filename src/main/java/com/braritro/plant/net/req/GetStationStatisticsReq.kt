/*
 * Requires stationId; registerNo and systemType default to null when omitted.
 */
package com.braritro.plant.net.req

data class GetStationStatisticsReq(
    val stationId: String,
    val registerNo: String? = null,
    val systemType: Int? = null
)
