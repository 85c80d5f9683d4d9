/*
 * Carries today and total energy figures for a site card, overall and for PV.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

/**
 * Every field defaults to null, so any of them can be omitted.
 */
data class EnergyCardData(
    val yieldToday: Double? = null,
    val consumedToday: Double? = null,
    val yieldTotal: Double? = null,
    val pvYieldToday: Double? = null,
    val pvYieldTotal: Double? = null,
    val pvConsumedToday: Double? = null,
    val pvConsumedTotal: Double? = null,
)
