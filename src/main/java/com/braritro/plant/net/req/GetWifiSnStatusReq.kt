/*
 * Immutable data class wrapping a single required registerNo string.
 */
package com.braritro.plant.net.req

data class GetWifiSnStatusReq(
    val registerNo: String
)
