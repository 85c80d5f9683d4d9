/*
 * Carries one alarm row: its code, name, level, state and times, plus the device and station it
 * names.
 */
package com.teltator.installer.data.network.resp

/**
 * Each field defaults to an empty string or zero, so any subset may be passed.
 */
data class CommercialAlarmListRecord(
    val alarmCode: String? = "",
    val alarmEndTime: String? = "",
    val alarmId: String? = "",
    val alarmLevel: Int? = 0,
    val alarmName: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val alarmState: Int? = 0,
    val alarmType: String? = "",
    val deviceModel: Int? = 0,
    val deviceModelName: String? = "",
    val deviceName: String? = "",
    val deviceType: Int? = 0,
    val displayState: Int? = 0,
    val id: String? = "",
    val registerNo: String? = "",
    val sn: String? = "",
    val stationId: String? = "",
    val stationName: String? = "",
    val timezone: String? = ""
)
