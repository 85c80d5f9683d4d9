/*
 * Wraps a nullable list of GetTopDisplayDataItem entries that is null when omitted.
 */
package com.braritro.plant.net.res

data class GetTopDisplayDataRes(
    val list: List<GetTopDisplayDataItem>? = null
)
