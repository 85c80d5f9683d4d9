/*
 * Immutable holder pairing a required device type with a stationId that may be null.
 */
package com.braritro.plant.net.req

data class GetDeviceListReq(
    val deviceType: Int,
    //电站id
    val stationId: String?
)
