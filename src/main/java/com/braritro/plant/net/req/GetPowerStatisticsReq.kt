/*
 * Only stationId and checkDetails are required; the four other fields default to null when
 * omitted.
 */
package com.braritro.plant.net.req

data class GetPowerStatisticsReq(
    val stationId: String,
    val checkDetails: String,
    val sn: String? = null,
    val registerNo: String? = null,
    val deviceType: Int? = null,
    val systemType: Int? = null
)
