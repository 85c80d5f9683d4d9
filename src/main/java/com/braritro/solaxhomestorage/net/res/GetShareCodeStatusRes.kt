/*
 * Immutable holder of a site id, start and end times and an integer status; no field may be null.
 */
package com.braritro.solaxhomestorage.net.res

data class GetShareCodeStatusRes(
    val endTime: String,
    val siteId: String,
    val startTime: String,
    val status: Int
)
