/*
 * Immutable holder of a device type together with page number and page size integers.
 */
package com.braritro.plant.net.req

data class GetDeviceListWithoutStationIdReq(
    val deviceType: Int,
    val pageNo: Int,
    val pageSize: Int
)
