/*
 * Holds one charging session record, with its duration split into hours, minutes and seconds.
 */
package com.teltator.installer.data.network.resp

data class ChargingRecord(
    val cost: String?,
    val pileSn: String,
    val durationHour:Int,
    val durationSecond:Int,
    val durationMinute:Int,
    val startTime:String,
    val chargeCapacity:Double
)
