/*
 * Holds total and daily revenue; only dailyRevenue is var, so it alone can change after
 * construction.
 */
package com.braritro.home.bean

data class RevenueBean(
    val totalRevenue: Double? = 0.0,
    var dailyRevenue: Double? = 0.0
)
