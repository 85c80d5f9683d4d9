package com.teltator.installer.data.network.req

/**
 * 批量绑定
 */
data class BindBatchReq(
    val wifiSnList: List<String>,
    val siteId: String,
)
