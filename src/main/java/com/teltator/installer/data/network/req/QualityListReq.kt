/*
 * Takes a page number and six nullable filters in order; pageSize comes last and defaults to ten.
 */
package com.teltator.installer.data.network.req

data class QualityListReq(
    val pageNo: Int,
    val deviceType: Int?,
    val loginName: String?,
    val sn: String?,
    val siteName: String?,
    val countryNation: String?,
    val wifiSn: String?,
    val pageSize: Int = 10
)
