/*
 * Takes registerNo before sn, the reverse of GetBraritroMeterRaterReq's positional order.
 */
package com.braritro.plant.net.req

data class GetPackInfosReq(
    val registerNo: String, val sn: String
)
