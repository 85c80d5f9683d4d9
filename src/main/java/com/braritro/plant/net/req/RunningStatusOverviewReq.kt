/*
 * Carries a station id and register number as one request body.
 */
package com.braritro.plant.net.req

data class RunningStatusOverviewReq(
    val stationId: String,
    val registerNo: String
)
