/*
 * Read-only device fields with default values, inherited by response types such as
 * DatahubRecordsResp.
 */
package com.teltator.installer.data.network.resp

open class DeviceAttributes {
    val upgradeStatus: Int? = -1
    val networkMode: String? = ""
    val onLineStatus: Int? = 0
    val wifiSn: String = ""
    val transportType: String? = ""
    val id: String = ""
    val sn: String = ""
    val siteId: String = ""
    val deviceName: String? = ""
    val lastUpgradeTime: String? = ""
    /**
     * Initializers run in declaration order, so this takes onLineStatus's 0, and moduleDeviceType
     * then copies that 0.
     */
    val moduleCategory: Int? = onLineStatus
    val moduleDeviceType: Int? = moduleCategory
    val bluetoothCap: Boolean? = false
}
