/*
 * Bundles electricityList, revenue and stationInfo, any of which may be null.
 */
package com.braritro.plant.net.res

data class GetStationStatisticsRes(
    val electricityList: List<Electricity>?,
    val revenue: Revenue?,
    val stationInfo: StationInfo?
)
