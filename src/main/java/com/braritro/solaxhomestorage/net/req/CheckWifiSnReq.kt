/*
 * Carries one wsn string together with numeric user and site IDs.
 */
package com.braritro.solaxhomestorage.net.req

data class CheckWifiSnReq(
    val wsn: String,
    val userId: Long,
    val siteId: Long
)
