/*
 * Only businessType is required, while timeZone and countryCode default to null when left out.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshTimeZoneListReq(
    val businessType: Int,
    val timeZone: String? = null,
    val countryCode: String? = null
)
