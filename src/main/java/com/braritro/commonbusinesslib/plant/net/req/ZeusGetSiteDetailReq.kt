/*
 * Request body holding a single required, non-null siteId string.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class ZeusGetSiteDetailReq(
    val siteId: String,
)
