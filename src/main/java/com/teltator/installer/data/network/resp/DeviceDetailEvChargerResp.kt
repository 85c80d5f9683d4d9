/*
 * Holds the detail record of one EV charger as a flat, immutable value with no behaviour of its
 * own. Nearly every field is nullable, so code reading it must handle absent values.
 */
package com.teltator.installer.data.network.resp

/**
 * Only id, userId, siteId and uploadInterval are non-null, so building an instance requires those
 * four. As a data class, its equality, hashCode and copy use all thirty-six properties.
 */
data class DeviceDetailEvChargerResp(
    val typeCharger: String?,
    val devWifiDeviceType: String?,
    val nation: String?,
    val totalEnergy: Double?,
    val siteName: String?,
    val deviceName: String?,
    val chargeEnergy: Double?,
    val upgradeStatus: Int?,
    val mode: String?,
    val duration: String?,
    val uploadInterval: Int,
    val moduleVersion: String?,
    val wifiSn: String?,
    val transportType: Int?,
    val id: String,
    val sn: String?,
    val power: Double?,
    val deviceType: String?,
    val moduleType: Int?,
    val deviceVersion: String?,
    val userName: String?,
    val userId: String,
    val upgradeFlag: Int?,
    val onLineStatus: Int?,
    val typePower: String?,
    val siteId: String,
    val typePhase: String?,
    val accessTime: String?,
    val lastUpgradeTime: String?,
    val lastUpdateTime: String?,
    val status: String?,
    val deviceTypeCode: Int?,
    val pileType: String?,
    val qualityStatus: Int?,
    val isAuthorized: Boolean?,
    val ocppOfflineMode: String?
)
