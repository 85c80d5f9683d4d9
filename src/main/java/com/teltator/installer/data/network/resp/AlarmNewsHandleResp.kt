/*
 * Carries a single alarm id, declared non-null, as a response body.
 */
package com.teltator.installer.data.network.resp

data class AlarmNewsHandleResp(
    val alarmId: String
)
