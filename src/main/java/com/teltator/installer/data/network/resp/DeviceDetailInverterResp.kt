/*
 * Holds one inverter's detail record as an immutable value whose fields are mostly nullable, so
 * entries may be absent; implementing Serializable lets the whole record be passed by Java
 * serialization.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Only id, userId, siteId and hasBattery are non-null; isSelfCheck, categoryType and returnCode
 * default to false, 0 and 0 when a Kotlin caller omits them.
 */
data class DeviceDetailInverterResp(
    val dspSlaveVersion: String?,
    val devWifiDeviceType: String?,
    val nation: String?,
    val armVersion: String?,
    val siteName: String?,
    val deviceName: String?,
    val upgradeStatus: Int?,
    val uploadInterval: Int?,
    val moduleVersion: String?,
    val wifiSn: String?,
    val transportType: Int?,
    val id: String,
    val sn: String?,
    val loaderVersion: String?,
    val deviceType: String?,
    val moduleType: Int?,
    val biVersion: String?,
    val deviceVersion: String?,
    val userName: String?,
    val userId: String,
    val upgradeFlag: Int?,
    val onLineStatus: Int?,
    val siteId: String,
    val accessTime: String?,
    val lastUpgradeTime: String?,
    val status: String?,
    val deviceTypeCode: Int?,
    val inverterType: String?,
    val qualityStatus: Int?,
    val hasBattery: Boolean,
    val isAuthorized: Boolean?,
    val isDatahubConnected: Boolean?,
    val isSelfCheck: Boolean? = false,
    val categoryType:  Int? = 0,
    val returnCode: Int? = 0
): Serializable
