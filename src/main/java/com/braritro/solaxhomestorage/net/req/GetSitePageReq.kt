/*
 * Carries the required page number, page size and userId, with siteName and wifiSn defaulting to
 * null.
 */
package com.braritro.solaxhomestorage.net.req

data class GetSitePageReq(

    val pageNo: Int,
    val pageSize: Int,
    val userId: String,
    val siteName: String? = null,
    val wifiSn: String? = null
)
