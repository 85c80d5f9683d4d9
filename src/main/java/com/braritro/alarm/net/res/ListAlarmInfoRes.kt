/*
 * Wraps one page of alarm records with paging counts, all nullable.
 */
package com.braritro.alarm.net.res

data class ListAlarmInfoRes(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<ListAlarmInfo>? = null,
    val size: Int? = null,
    val total: Int? = null
)
