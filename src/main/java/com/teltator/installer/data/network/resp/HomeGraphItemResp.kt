package com.teltator.installer.data.network.resp

/**
 * @description  关键图表信息
 * @fileName    HomeGraphItemResp
 *
 */
data class HomeGraphItemResp(
    val type: Int,
    val values: Int
)
