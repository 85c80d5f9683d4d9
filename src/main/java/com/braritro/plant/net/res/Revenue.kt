/*
 * Revenue figures with currency details; every field is nullable but has no default, so callers
 * must supply each one.
 */
package com.braritro.plant.net.res

data class Revenue(
    val currencyCode: String?,
    val currencyUnit: String?,
    val todayRevenue: Double?,
    val totalRevenue: Double?,
    val yesterdayRevenue: Double?
)
