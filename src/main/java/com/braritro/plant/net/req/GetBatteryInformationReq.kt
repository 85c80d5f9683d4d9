/*
 * Single-field data class wrapping sn; two instances are equal when their sn values match.
 */
package com.braritro.plant.net.req

data class GetBatteryInformationReq(
    val sn: String
)
