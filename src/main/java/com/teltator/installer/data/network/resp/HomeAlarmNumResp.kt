/*
 * Two nullable alarm counts, all and happening, nested as alarmNum in HomeDataResp.
 */
package com.teltator.installer.data.network.resp

data class HomeAlarmNumResp(
    val all: Int?,
    val happening: Int?
)
