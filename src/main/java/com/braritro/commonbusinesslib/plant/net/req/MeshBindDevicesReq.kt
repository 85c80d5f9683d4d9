/*
 * Immutable request holder in which only businessType is required, and every other field defaults
 * to null when it is left out.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshBindDevicesReq(
    val businessType: Int,
    val siteId: String? = null,
    val userId: String? = null,
    val wifiSnList: List<String>? = null,
    val brandId: String? = null,
    val modelId: String? = null
)
