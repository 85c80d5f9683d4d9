/*
 * Immutable holder of four required fields, none nullable and none with defaults.
 */
package com.braritro.plant.net.req

data class GetDeviceDetailsReq(
    val deviceType: Int,
    val registerNo: String,
    val sn: String,
    val stationId: String
)
