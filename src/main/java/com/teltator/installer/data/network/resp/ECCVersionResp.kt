/*
 * Module and PLC module versions with wifi and device serials, all nullable.
 */
package com.teltator.installer.data.network.resp

data class ECCVersionResp(
    val moduleVersion: String?,
    val wifiSn: String?,
    val deviceSn: String?,
    val plcModuleVersion: String?
)
