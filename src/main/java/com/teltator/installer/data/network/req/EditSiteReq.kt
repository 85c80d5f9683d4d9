/*
 * Holds the fields sent to edit a site, including location, time zone and optional daylight-saving
 * start and end settings.
 */
package com.teltator.installer.data.network.req

import com.braritro.mastercommonlib.net.res.DstItemBean

/**
 * Only nmi and areaCode may be omitted; they default to null and an empty string.
 */
data class EditSiteReq(
    val siteId: String,
    val siteName: String,
    val capacity: Double,
    val batterySoc: Double,
    val country: String,
    val address: String,
    val longitude: String,
    val latitude: String,
    val timeZone: String,
    val countryCode: String,
    val startDSTSetObj: DstItemBean?,
    val endDSTSetObj: DstItemBean?,
    val nmi: String?=null,
    val areaCode: String? = "",
)
