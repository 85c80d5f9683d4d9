package com.braritro.plant.net.req

/**
 * 重启EMS
 */
data class RebootEmsReq(
    val stationId: String,
    val registerNo: String
)
