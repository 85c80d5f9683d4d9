/*
 * Describes one alarm record; every field except the two times is nullable and defaults to null.
 */
package com.braritro.alarm.net.res

data class ListAlarmInfo(
    val alarmCode: String? = null,
    val alarmId: String? = null,
    val alarmLevel: Int? = null,
    val alarmName: String? = null,
    val alarmState: Int? = null,
    val deviceName: String? = null,
    val deviceType: Int? = null,
    val registerNo: String? = null,
    val sn: String? = null,
    val startTime: String,
    val endTime: String,
    val stationId: String? = null,
    val stationName: String? = null
)
