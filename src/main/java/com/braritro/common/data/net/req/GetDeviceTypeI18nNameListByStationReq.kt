/*
 * Requires an integer business type, while stationId may be null and userType defaults to null.
 */
package com.braritro.common.data.net.req

data class GetDeviceTypeI18nNameListByStationReq(
    val bizType: Int,
    val stationId: String?,
    val userType: Int?=null
)
