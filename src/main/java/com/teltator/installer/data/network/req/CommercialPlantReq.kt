/*
 * Paged filter holder where only pageNo and pageSize are non-null and every other filter accepts
 * null.
 */
package com.teltator.installer.data.network.req

class CommercialPlantReq(
    val country: String?,
    val pageNo: Int,
    val pageSize: Int,
    val stationId: String?,
    val stationName: String?,
    val systemType: Int?,
    val status: Int?,
    val userId: String?
)
