/*
 * Every field has a default, so PowerStationRecord() can be built with no arguments.
 */
package com.teltator.installer.data.network.resp

data class PowerStationRecord(
    var address: String? = null,
    val stationId: String? = null,
    var stationName: String? = null,
    var stationPower: Double? = null,
    var batteryCapacity: Double? = null,
    val status: Int? = null,
    val userName: String? = "",
    val dailyPVYield: Double? = 0.0
)
