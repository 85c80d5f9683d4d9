/*
 * Immutable pair of strings, sn and registerNo, with generated equality and copy.
 */
package com.braritro.plant.net.req

data class GetBraritroMeterRaterReq(
    val sn: String,
    val registerNo: String
)
