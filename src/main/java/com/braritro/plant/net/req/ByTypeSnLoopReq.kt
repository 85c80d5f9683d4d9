/*
 * Data class pairing a device type and registerNo with sn and a loopRequest flag.
 */
package com.braritro.plant.net.req

data class ByTypeSnLoopReq(
    val deviceType: Int,
    val registerNo: String,
    val sn: String,
    val loopRequest: Boolean,
)
