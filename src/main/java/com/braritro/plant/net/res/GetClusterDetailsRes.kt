/*
 * Holds a flat record of nullable Double, Int and String values; every field defaults to null, so
 * an instance can be built with any subset of them, and each one must be null-checked before use.
 */
package com.braritro.plant.net.res

data class GetClusterDetailsRes (
    val avgTemp: Double? = null,
    val chargeableCapacity: Double? = null,
    val curr: Double? = null,
    val cycleTime: String? = null,
    val hvb: Double? = null,
    val insValue: Double? = null,
    val remainingCapacity: Double? = null,
    val sn: String? = null,
    val soh: Double? = null,
    val tempMax: Double? = null,
    val tempMin: Double? = null,
    val totalCharge: Double? = null,
    val totalDischarge: Double? = null,
    val uCellMax: Double? = null,
    val uCellMin: Double? = null,
    val reportSoc: Double? = null,
    val chargeAndDisChargeState: Int? = null,
    val chargeStatus: Int? = null
)
