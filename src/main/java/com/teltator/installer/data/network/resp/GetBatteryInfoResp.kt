/*
 * Groups a battery's serial and type strings with two Double measurements.
 */
package com.teltator.installer.data.network.resp

data class GetBatteryInfoResp (
    val batterySn:String,
    val batteryCapacity:Double,
    val batteryPower:Double,
    val batteryType:String
)
