/*
 * Holds one search result that may describe a device or a station; every field is nullable and
 * defaults to null, so absent values stay null.
 */
package com.braritro.plant.net.res

data class SearchDeviceOrStation(
    val deviceName: String? = null,
    val deviceType: Int? = null,
    val registerNo: String? = null,
    val sn: String? = null,
    val stationName: String? = null,
    val address: String? = null,
    val stationId: String? = null,
    val deviceModel: Int? = null
) {
    /**
     * Spells out the format a data class would generate, listing all eight fields.
     */
    override fun toString(): String {
        return "SearchDeviceOrStation(deviceName=$deviceName, deviceType=$deviceType, registerNo=$registerNo, sn=$sn, stationName=$stationName, address=$address, stationId=$stationId, deviceModel=$deviceModel)"
    }
}
