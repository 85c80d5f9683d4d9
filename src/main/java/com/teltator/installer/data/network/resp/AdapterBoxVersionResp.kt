package com.teltator.installer.data.network.resp

// wifiSn：wifi模块sn号
// deviceVersion：逆变器版本号
// deviceSn：逆变器sn号
// plugStatus：接入状态
data class AdapterBoxVersionResp(
    val moduleVersion: String?,
    val wifiSn: String?,
    val deviceVersion: String?,
    val deviceSn: String?,
    val plugStatus: Int?
)
