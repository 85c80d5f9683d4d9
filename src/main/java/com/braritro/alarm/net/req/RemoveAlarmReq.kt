/*
 * Holds one required, non-null alarm id as an immutable value.
 */
package com.braritro.alarm.net.req

data class RemoveAlarmReq(
    val alarmId: String
)
