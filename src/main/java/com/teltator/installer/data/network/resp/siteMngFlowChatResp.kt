/*
 * Holds power and state readings; every field has a zero default, so any argument left out of the
 * constructor reads as 0 or 0.0.
 */
package com.teltator.installer.data.network.resp

data class siteMngFlowChatResp(
    val batteryPower: Double = 0.0,
    val batteryState: Int = 0,
    val feedinPower: Double = 0.0,
    val feedinPowerMeter2: Double = 0.0,
    val gridPower: Double = 0.0,
    val pvPower: Double = 0.0,
    val soc: Double = 0.0,
    val workingCount: Int = 0,
    val hasBattery: Int = 0,
    val epsPower: Double = 0.0,
)
