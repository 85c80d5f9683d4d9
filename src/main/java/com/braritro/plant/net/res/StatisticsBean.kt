package com.braritro.plant.net.res

/**
 * One bar of the revenue statistics: its label and value.
 */
data class StatisticsBean(
    val shortTime: String? = null,
    val value: Double? = null
)
