/*
 * Wraps one page of device records with its paging counts.
 */
package com.braritro.solaxhomestorage.net.res

data class DeviceListResp(
    val total: Int,
    val current: Int,  //当前页
    val pages: Int,  //总页数
    val size: Int, //每页条数
    val records: List<DeviceInfoResp>? = null
)
