/*
 * Data class holding sn, registerNo and a loopRequest flag, compared field by field.
 */
package com.braritro.plant.net.req

data class GetCheckResultReq(
    val sn: String,
    val loopRequest: Boolean,
    val registerNo: String,
)
