/*
 * Groups alarm list filters with required paging; every filter defaults to null, so callers set
 * only the criteria they need.
 */
package com.braritro.alarm.net.req

/**
 * Only pageNo and pageSize must be passed at construction.
 */
data class ListAlarmInfoReq(
    val alarmLevel: Int? = null,
    val alarmState: Int? = null,
    val deviceType: Int? = null,
    val endTime: String? = null,
    val level: Int? = null,
    val pageNo: Int,
    val pageSize: Int,
    val matchQuery: String? = null,
    val registerNo: String? = null,
    val sn: String? = null,
    val snOrRegNo: String? = null,
    val startTime: String? = null,
    val stationId: String? = null,
    val stationIds: List<Any>? = null,
    val stationName: String? = null,
    val userType: Int? = null,
    val errorLevelList: List<Int>? = null
)
