/*
 * Pairs a required stationId with a non-null integer dateType.
 */
package com.braritro.plant.net.req

data class GetStatisticsReq(
    val stationId: String,
    val dateType: Int
)
