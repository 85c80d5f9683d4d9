/*
 * Wraps one optional station id, which defaults to null when omitted.
 */
package com.braritro.alarm.net.req

data class GetUserDeviceTypesReq(
    val stationId: String? = null
)
