/*
 * Pairs numeric site and user IDs with a list of wsns strings.
 */
package com.braritro.solaxhomestorage.net.req

data class BindSnReq(
    val siteId: Long,
    val userId: Long,
    val wsns: List<String>
)
