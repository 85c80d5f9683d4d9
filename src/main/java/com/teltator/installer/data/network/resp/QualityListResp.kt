/*
 * Holds one page of warranty records, with paging counters and an optional map of extra data.
 */
package com.teltator.installer.data.network.resp

data class QualityListResp(
        val total: Int,
        val pages: Int,
        val current: Int,
        val size: Int,
        val records: List<WarrantyItem>?,
        val extData: Map<String, Any>?
)
