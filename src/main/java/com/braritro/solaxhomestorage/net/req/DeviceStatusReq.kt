/*
 * Immutable single-field request body; wsn is non-null, so construction requires a string.
 */
package com.braritro.solaxhomestorage.net.req

data class DeviceStatusReq(
    val wsn: String
)
