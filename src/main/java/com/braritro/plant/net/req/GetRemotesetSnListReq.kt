/*
 * Immutable value wrapping one required, non-null stationId string.
 */
package com.braritro.plant.net.req

data class GetRemotesetSnListReq(
    val stationId: String
)
