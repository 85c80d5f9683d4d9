/*
 * Carries the required station id, held as text, for a device type list request.
 */
package com.teltator.installer.data.network.req

data class GetCommercialDeviceTypeListReq(
    val stationId: String
)
