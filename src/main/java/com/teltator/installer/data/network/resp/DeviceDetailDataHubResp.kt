/*
 * Holds one device's detail record as a plain immutable value, covering type, version, site,
 * owner, upgrade, connection and serial port fields.
 */
package com.teltator.installer.data.network.resp

/**
 * Only userId, siteId and id are non-nullable, so callers must handle null for every other field;
 * being a data class gives value-based equals, hashCode and copy.
 */
data class DeviceDetailDataHubResp(
    val deviceType: String?,
    val moduleType: Int?,
    val devWifiDeviceType: String?,
    val nation: String?,
    val siteName: String?,
    val updateTime: String?,
    val deviceVersion: String?,
    val userName: String?,
    val deviceName: String?,
    val userId: String,
    val upgradeFlag: Int?,
    val upgradeStatus: Int?,
    val serialPorts: List<SerialPort>?,
    val onLineStatus: Int?,
    val uploadInterval: Int?,
    val moduleVersion: String?,
    val meterNum: Int?,
    val wifiSn: String?,
    val siteId: String,
    val transportType: String?,
    val id: String,
    val accessTime: String?,
    val lastUpgradeTime: String?,
    val isAuthorized: Boolean?
)
