/*
 * Holds one zone entry; all seven fields are required and non-null, so each must be present to
 * construct it.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class GetZoneListResItem(
    val id: Int,
    val lang: String,
    val summerEndTime: String,
    val summerStartTime: String,
    val timeZone: String,
    val timeZoneId: String,
    val timeZoneValue: String
)
