/*
 * Gathers a site's name, capacities, location, time zone and daylight-saving start and end into
 * one request value.
 */
package com.braritro.solaxhomestorage.net.req

import com.braritro.mastercommonlib.net.res.DstItemBean

/**
 * Only city and nmi default to null, so every other field must be passed; visiable is a var and
 * can change after construction.
 */
data class UpdateSiteReq(
    val siteId: String,
    val siteName: String,
    val capacity: Double?,
    val batteryCapacity: Double?,
    val nation: String,
    val city: String? = null,
    val county: String?,
    val address: String,
    val timeZone: String,
    val startDSTSetObj: DstItemBean?,
    val endDSTSetObj: DstItemBean?,
    val areaCode: String?,
    val areaName: String?,
    val nmi: String? = null,
    val authorizeFlag: Int?,
    var visiable: Int?,
    val nmiEnable: Int?,
)
