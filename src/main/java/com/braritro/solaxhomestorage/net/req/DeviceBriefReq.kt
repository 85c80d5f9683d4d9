/*
 * Pairs a site ID string with an integer category.
 */
package com.braritro.solaxhomestorage.net.req

data class DeviceBriefReq(
    val siteId: String,
    val category: Int,
)
