/*
 * Serializable time zone entry; summer start and end come as nullable strings and as nullable
 * DstItemBean objects, while showSummerFlag is required.
 */
package com.teltator.installer.data.network.resp

import com.braritro.mastercommonlib.net.res.DstItemBean
import java.io.Serializable

data class GetTimeZoneListResp(
    val id: String,
    val lang: String,
    val summerEndTime: String?,
    val summerStartTime: String?,
    val timeZone: String,
    val timeZoneId: String?,
    val timeZoneValue: String,
    val showSummerFlag: Boolean,
    val startDSTSetObj: DstItemBean?,
    val endDSTSetObj: DstItemBean?,
): Serializable
