/*
 * Immutable holder of four required fields, plus an authType that defaults to 0 when omitted.
 */
package com.braritro.plant.net.req

data class GetCommandListReq(
    val commandKey: String,
    val registerNo: String,
    val sn: String,
    val deviceType: Int,
    val authType: Int = 0
)
