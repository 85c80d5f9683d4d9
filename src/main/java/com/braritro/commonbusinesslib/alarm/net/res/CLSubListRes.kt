/*
 * Wraps an optional list of SubUser records, defaulting to null.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class CLSubListRes(
    val records: List<SubUser>?=null
)
