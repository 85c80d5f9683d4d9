/*
 * Three nullable strings default to empty rather than null when omitted, while deviceType must
 * always be given.
 */
package com.braritro.plant.net.req

data class GetEMSDetailsReq(
    val registerNo: String? = "",
    val stationId: String? = "",
    val sn: String? = "",
    val deviceType: Int,
)
