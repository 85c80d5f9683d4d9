/*
 * Holds two nullable counts, alarm total and device total, each defaulting to zero.
 */
package com.braritro.home.bean

data class DeviceData(
    val deviceAlarmTotal: Int? = 0,
    val deviceTotal: Int? = 0
)
