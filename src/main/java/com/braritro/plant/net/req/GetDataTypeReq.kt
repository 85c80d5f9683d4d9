/*
 * Mutable holder whose fields can be reassigned; deviceModel may be null and defaults to null.
 */
package com.braritro.plant.net.req

data class GetDataTypeReq(
    var deviceType: Int,
    var sn: String,
    var deviceModel: Int? = null,
)
