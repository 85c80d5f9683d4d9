/*
 * Carries the filter and paging values for a commercial alarm list request as one immutable data
 * class.
 */
package com.teltator.installer.data.network.req

/**
 * Every field is nullable and defaults to null, so callers pass only the filters they actually
 * set.
 */
data class GetCommercialAlarmListReq(
    val alarmLevel: Int? = null,
    val alarmState: Int? = null,
    val deviceType: Int? = null,
    val endTime: String? = null,
    val errorLevelList: List<String>? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val registerNo: String? = null,
    val sn: String? = null,
    val snOrRegNo: String? = null,
    val startTime: String? = null,
    val stationId: Int? = null,
    val stationIds: List<Any>? = null,
    val stationName: String? = null,
    val userType: Int? = null,
    val matchQuery: String? = null
)
