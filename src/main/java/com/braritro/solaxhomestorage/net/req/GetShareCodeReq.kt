/*
 * Request body with three required fields; reqTime defaults to epoch milliseconds read when each
 * instance is constructed.
 */
package com.braritro.solaxhomestorage.net.req

data class GetShareCodeReq(
    val siteId: String,
    val authType: Int,
    val shareCode: String,
    val reqTime: Long = System.currentTimeMillis()
)
