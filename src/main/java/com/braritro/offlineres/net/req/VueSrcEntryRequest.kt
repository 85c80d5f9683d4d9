/*
 * Holds site type, system code and app version for one request.
 */
package com.braritro.offlineres.net.req

data class VueSrcEntryRequest(
    val websiteType: String,
    val appSys: Int,
    val appVer: String
)
