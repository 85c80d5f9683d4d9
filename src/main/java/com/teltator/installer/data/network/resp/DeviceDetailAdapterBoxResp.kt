/*
 * Holds one device's detail record as a plain data class, so equality, hashing and copy all come
 * from its declared fields.
 */
package com.teltator.installer.data.network.resp

/**
 * Only userId, siteId and id are non-null; every other field may be null, and connectBat becomes 0
 * when a constructor call leaves it out.
 */
data class DeviceDetailAdapterBoxResp (
    val deviceType: String?,
    val moduleType: Int?,
    val devWifiDeviceType: String?,
    val nation: String?,
    val siteName: String?,
    val deviceVersion: String?,
    val userName: String?,
    val deviceName: String?,
    val userId: String,
    val upgradeStatus: Int?,
    val deviceTypeCode: Int?,
    val onLineStatus: Int?,
    val uploadInterval: Int?,
    val isAuthorized: Boolean?,
    val moduleVersion: String?,
    val wifiSn: String?,
    val siteId: String,
    val transportType: Int?,
    val id: String,
    val accessTime: String?,
    val lastUpgradeTime: String?,
    val lastUpdateTime: String?,
    val connectBat: Int? = 0

)
