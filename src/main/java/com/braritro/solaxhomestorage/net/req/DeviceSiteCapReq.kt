/*
 * Nullable site ID whose default is non-null, so null appears only when passed explicitly.
 */
package com.braritro.solaxhomestorage.net.req

data class DeviceSiteCapReq(
    val siteId: String? = ""
)
