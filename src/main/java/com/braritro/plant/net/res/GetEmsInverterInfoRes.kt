/*
 * Holds one inverter reading set as a data class whose eighteen fields are all nullable Doubles
 * that default to null, so any subset can be given and the rest stay null.
 */
package com.braritro.plant.net.res

/**
 * Grid current and voltage come in A, B and C pairs, and charge and discharge in today and total
 * figures.
 */
data class GetEmsInverterInfoRes(
    val activePower: Double? = null,
    val apparentPower: Double? = null,
    val environmentTemp: Double? = null,
    val gridACurrent: Double? = null,
    val gridAVoltage: Double? = null,
    val gridBCurrent: Double? = null,
    val gridBVoltage: Double? = null,
    val gridCCurrent: Double? = null,
    val gridCVoltage: Double? = null,
    val gridFrequency: Double? = null,
    val interflowFrequency: Double? = null,
    val moduleTemp: Double? = null,
    val powerFactor: Double? = null,
    val reactivePower: Double? = null,
    val todayCharge: Double? = null,
    val todayDischarge: Double? = null,
    val totalCharge: Double? = null,
    val totalDischarge: Double? = null
)
