/*
 * Bundles an integer device type and a station ID into one immutable value with generated equals
 * and copy.
 */
package com.braritro.plant.net.req

data class GetEmsDeviceListReq(
    val deviceType: Int,
    val stationId: String
)
