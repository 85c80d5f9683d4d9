/*
 * Wraps an optional InverterDataBean list that is null by default, so callers must check it before
 * iterating.
 */
package com.braritro.plant.net.res

data class GetInverterStatisticsRes(
    val list: List<InverterDataBean>? = null
)
