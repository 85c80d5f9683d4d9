/*
 * Wraps StatisticsBean entries; list defaults to null, so check before iterating.
 */
package com.braritro.plant.net.res

data class GetStatisticsRes(
    val list: List<StatisticsBean>? = null,
)
