/*
 * Wraps a nullable list of SearchDeviceOrStation entries that is null by default, the same shape
 * as GlobalDeviceSearchRes.
 */
package com.braritro.plant.net.res

data class GlobalStationSearchRes(
    val list: List<SearchDeviceOrStation>? = null
)
