/*
 * Describes one site; only the two capacity fields and yieldtoday accept null.
 */
package com.braritro.solaxhomestorage.net.res

data class Records(
        val siteId: String,
        val siteName: String,
        val address: String,
        val batteryCapacity: Double?,
        val capacity: Double?,
        val siteImageType: Int,
        val siteStatus: Int,
        val yieldtoday: Double? = 0.0,
)
