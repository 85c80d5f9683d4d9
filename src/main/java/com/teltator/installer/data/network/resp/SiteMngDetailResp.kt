/*
 * Describes one managed site's address, coordinates, owner, time zone and daylight-saving start
 * and end settings. Only capacity, batterySoc, layoutAble, areaName and areaCode have defaults, so
 * every other field must be passed when constructing.
 */
package com.teltator.installer.data.network.resp

import com.braritro.mastercommonlib.net.res.DstItemBean

/**
 * isVirtualUser is the only non-nullable field; all others accept null.
 */
data class SiteMngDetailResp(
    val address: String?,
    val nation: String?,
    val latitude: String?,
    val startDSTSetObj: DstItemBean?,
    val siteName: String?,
    val timeZone: String?,
    val userName: String?,
    val userId: String?,
    val capacity: Double? = 0.0,
    val batterySoc: Double?= 0.0,
    val endDSTSetObj: DstItemBean?,
    val createTime: String?,
    val deviceBinary: String?,
    val longitude: String?,
    val nmi: String?,
    val isVirtualUser: Boolean,
    val countryCode: String?,
    val showSummerFlag:Boolean?,
    val layoutAble: Boolean? = false,
    val areaName: String? = "",
    val areaCode: String? = ""
)
