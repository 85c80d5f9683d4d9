package com.teltator.installer.data.network.resp

/**
 * @description  数量
 * @fileName    HomeNumGetResp
 *
 */
data class HomeNumGetResp(
    val agent: Int?,
    val installer: Int?,
    val user: Int?
)
