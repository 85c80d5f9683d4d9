/*
 * Data class holding sn, stationId and registerNo, all three non-null strings.
 */
package com.braritro.plant.net.req

data class GetClusterDetailsReq(
    val sn: String,
    val stationId: String,
    val registerNo: String
)
