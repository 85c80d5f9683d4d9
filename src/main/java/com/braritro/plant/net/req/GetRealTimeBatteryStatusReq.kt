/*
 * Immutable value pairing an sn string with a time string.
 */
package com.braritro.plant.net.req

data class GetRealTimeBatteryStatusReq(
    val sn: String,
    val time: String
)
