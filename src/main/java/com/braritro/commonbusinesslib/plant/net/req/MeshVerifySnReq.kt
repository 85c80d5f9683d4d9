/*
 * Mutable holder with three required, non-null fields that can be reassigned after construction.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshVerifySnReq(
    var deviceSn: String,
    var businessType: Int,
    var loginType: Int
)
