/*
 * One page of alarm records, with paging counts and optional extra data.
 */
package com.teltator.installer.data.network.resp

data class AlarmListResp(
    val total: Int?,
    val current: Int,
    val pages: Int,
    val size: Int?,
    val records: List<AlarmListRecord>?,
    val extData: Map<String, Any>? = null
)
