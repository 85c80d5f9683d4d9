/*
 * Describes one charger record as type strings plus optional access time, status and code.
 */
package com.teltator.installer.data.network.resp

/**
 * Subclasses DeviceAttributes, which must therefore be open; accessTime, status and deviceTypeCode
 * may be null.
 */
data class EvChargerRecordsResp(
    val deviceType: String,
    val typeCharger: String,
    val typePower: String,
    val pileType: String,
    val typePhase: String,
    val accessTime: String?,
    val status: String?,
    val deviceTypeCode: Int?
) : DeviceAttributes() {

}
