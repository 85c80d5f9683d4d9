/*
 * Gathers charge, discharge, PV yield, capacity, benefit and environmental totals, plus station
 * status, in one record.
 */
package com.braritro.home.bean

/**
 * Each numeric field defaults to 0.0 when it is not passed, yet still accepts an explicit null;
 * stationStatusStatistic alone defaults to null.
 */
data class DataOverViewBean(
    val dailyCharge: Double? = 0.000000,
    val dailyDischarge: Double? = 0.000000,
    val energyStoragePower: Double? = 0.000000,
    val storageCapacity: Double? = 0.000000,
    val pvInstalledPower: Double? = 0.000000,
    val saveStandardCoalCount: Double? = 0.000000,
    val stationStatusStatistic: StationStatusStatistic?= null,
    val totalBenefit: Double?= 0.000000,
    val totalCharge: Double?= 0.000000,
    val totalDischarge: Double?= 0.000000,
    val totalReduction: Double?= 0.000000,
    val treesPlanted: Double?= 0.000000,
    val wasteRecycling: Double?= 0.000000,
    val totalPVYield: Double?= 0.000000,
    val dailyPVYield: Double?= 0.000000
)
