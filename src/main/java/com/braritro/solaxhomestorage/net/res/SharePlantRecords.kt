/*
 * Pairs a site id with its name; both may be null.
 */
package com.braritro.solaxhomestorage.net.res

data class SharePlantRecords(
    val siteId: String?,
    val siteName: String?
)
