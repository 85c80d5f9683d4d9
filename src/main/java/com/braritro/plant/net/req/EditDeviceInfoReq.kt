/*
 * Data class holding a device name alongside device type, registerNo, sn and stationId.
 */
package com.braritro.plant.net.req

data class EditDeviceInfoReq(
    val deviceName: String,
    val deviceType: Int,
    val registerNo: String,
    val sn: String,
    val stationId: String,
)
