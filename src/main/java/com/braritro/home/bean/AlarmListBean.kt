/*
 * Wraps a nullable list of Alarm entries, defaulting to null.
 */
package com.braritro.home.bean

data class AlarmListBean(
    val alarmList: List<Alarm>? = null
)
