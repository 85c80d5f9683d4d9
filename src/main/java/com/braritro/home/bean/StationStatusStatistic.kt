/*
 * Holds per-status station counts; every field is a nullable Int that defaults to zero when
 * omitted.
 */
package com.braritro.home.bean

data class StationStatusStatistic(
    val alarmCount: Int?=0,
    val constructionCount: Int?=0,
    val normalCount: Int?=0,
    val offlineCount: Int?=0,
    val onlineCount: Int?=0,
    val totalCount: Int?=0,
    val seriousAlarm: Int?=0,
    val generalAlarm: Int?=0,
)
