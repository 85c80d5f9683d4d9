/*
 * Wraps BatteryStatus entries; list defaults to null when the constructor omits it.
 */
package com.braritro.plant.net.res

data class GetRealTimeBatteryStatusRes(
    val list: List<BatteryStatus>? = null
)
