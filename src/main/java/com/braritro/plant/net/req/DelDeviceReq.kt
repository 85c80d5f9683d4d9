/*
 * Data class grouping device type, registerNo, sn and stationId; equality compares all four.
 */
package com.braritro.plant.net.req

data class DelDeviceReq(
    val deviceType: Int,
    val registerNo: String,
    val sn: String,
    val stationId: String,
)
