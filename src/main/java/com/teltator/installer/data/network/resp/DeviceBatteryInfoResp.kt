/*
 * Holds one battery status snapshot in an immutable data class; every field is nullable, so
 * readers must handle each value being absent.
 */
package com.teltator.installer.data.network.resp

/**
 * Equality, hashing, copy and toString come from all sixteen constructor properties.
 */
data class DeviceBatteryInfoResp(
    val comLostNum: Int?,
    val batterySn: String?,
    val bmsVoltage: Double?,
    val errStatus: List<Int>?,
    val bmsStatus: String?,
    val bmsPower: Double?,
    val capacity: Double?,
    val voltage: Double?,
    val slaveMax: Int?,
    val current: Double?,
    val slaveNum: Int?,
    val temperature: Double?,
    val power: Double?,
    val bmsCurrent: Double?,
    val batteryType: String?,
    val lastUpdateTime: String?
)
