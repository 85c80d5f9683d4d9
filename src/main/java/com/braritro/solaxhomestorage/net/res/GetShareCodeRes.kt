/*
 * Immutable holder of a share code with its site name and start and end times; every field is
 * nullable, including the integer day count.
 */
package com.braritro.solaxhomestorage.net.res

data class GetShareCodeRes(
    val effectiveDay: Int?,
    val endTime: String?,
    val shareCode: String?,
    val siteName: String?,
    val startTime: String?
)
