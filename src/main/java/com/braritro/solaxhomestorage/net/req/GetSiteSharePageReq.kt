/*
 * Holds the page values, and reqTime defaults to the current epoch milliseconds when the object is
 * built.
 */
package com.braritro.solaxhomestorage.net.req

data class GetSiteSharePageReq(
    val pageNo: Int,
    val pageSize: Int,
    val reqTime: Long = System.currentTimeMillis()
)
