package com.braritro.commonbusinesslib.plant.net.req

/**
 * Paged station list query. pageNo and pageSize are required, and every filter may be null.
 */
data class EssStationReq(
    val country: String?,
    val pageNo: Int,
    val pageSize: Int,
    val stationId: String?,
    val stationName: String?,
    val systemType: Int?,
    val status: Int?
)
