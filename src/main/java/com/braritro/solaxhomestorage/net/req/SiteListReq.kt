/*
 * Holds the page values, with pageNo defaulting to 1 and pageSize defaulting to null.
 */
package com.braritro.solaxhomestorage.net.req

data class SiteListReq(
    val pageNo: Int = 1,
    val pageSize: Int? = null
)
