/*
 * Paged untyped records with Long counts and an optional extra-data map.
 */
package com.teltator.installer.data.network.resp

data class DeviceMngListResp(
    val total: Long,
    val pages: Long,
    val current: Long,
    val size: Long,
    val records: List<Any>,
    val extData: Map<String, Any>?
)
