/*
 * Carries one optional integer, failure, which is null when unset.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class GetCurrentAlarmRes(
    val failure: Int? = null
)
