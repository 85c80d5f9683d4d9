/*
 * Mutable holder whose deviceSn and businessType are both var, non-null and required.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshGetDongleOnlineReq(
    var deviceSn: String,
    var businessType: Int
)
