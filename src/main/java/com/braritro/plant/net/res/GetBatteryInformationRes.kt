/*
 * Carries one battery's readings as an immutable value whose equality, hashing and copy come from
 * the data class.
 */
package com.braritro.plant.net.res

/**
 * Only bmsSN and workingStatus must be passed; an omitted number becomes zero and an omitted
 * version becomes null.
 */
data class GetBatteryInformationRes(
    val accumulateChargeCapacity: Double?=0.0,
    val accumulateDischargeCapacity: Double?=0.0,
    val averageTemperature: Double?=0.0,
    val bmsSN: String,
    val deviceVersionNumber: String?=null,
    val disChangeCapacity: Double?=0.0,
    val insulationResistance: Double?=0.0,
    val loopNumber: Int?=0,
    val rechargeCapacity: Double?=0.0,
    val soc: Double?=0.0,
    val soh: Double?=0.0,
    val totalBatteryCurrent: Double?=0.0,
    val totalBatteryVoltage: Double?=0.0,
    val workingStatus: Int
)
