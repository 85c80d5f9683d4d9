/*
 * Holds one page of charging records plus paging totals; records may be null.
 */
package com.teltator.installer.data.network.resp

data class ChargingRecordListResp(
    val total:Int,
    val current:Int,
    val pages:Int,
    val size:Int,
    val records:List<ChargingRecord>?,
    val extData:Any?
)
