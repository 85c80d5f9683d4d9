/*
 * Holds only a Long siteId, while the other requests here take siteId as a String.
 */
package com.braritro.solaxhomestorage.net.req

data class IgnoreMeterReq(
    val siteId: Long,
)
