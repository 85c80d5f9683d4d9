/*
 * Wraps a nullable list of SearchDeviceOrStation entries that is null by default, the same shape
 * as GlobalStationSearchRes.
 */
package com.braritro.plant.net.res

data class GlobalDeviceSearchRes(
    val list: List<SearchDeviceOrStation>? = null
)
