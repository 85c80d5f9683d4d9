/*
 * Wraps a nullable list of RankBean entries, left null when none is supplied.
 */
package com.braritro.home.bean

data class StationRankBean(
    val list: List<RankBean>? = null
)
