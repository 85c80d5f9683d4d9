/*
 * Carries battery values for one site detail card.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

/**
 * All fields have defaults; hasBattery alone is non-null, defaulting to 1.
 */
data class BatteryCardData(
    val hasBattery: Int = 1,
    val batteryStatus: Int? = null,
    val batterySoc: Double? = null,
    val batteryPower: String? = "",
    val expectUse: Double? = null,
    val expectFill: Double? = null,
    val surplusEnergy: Double? = null,
    val heatLowerStatus: Int? = null,
)
