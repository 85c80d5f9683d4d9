package com.teltator.installer.data.network.resp

/**
 * 添加电站 响应
 */
data class AddSiteResp(val siteId: Long)
