/*
 * Carries one device's details from a network response and is the record type of the station
 * device list.
 */
package com.teltator.installer.data.network.resp

/**
 * Only devName, siteId and category lack defaults; onlineStatus is non-null, defaulting to 0.
 */
data class DeviceInfoResp(
    val devName: String?,
    val siteId: String?,
    val category: Int?,
    val deviceType: Int? = -1,
    val deviceTypeName: String? = "",
    val id: String? = "",
    val sn: String? = null,
    val rsrp: String? = null,
    val onlineStatus: Int = 0,
    val wsn: String? = null, //子设备sn
    val connectBat: Int? = null, //	连接电池
    val configFlag: Int? = null, //是否配置
    val bluetoothCap : Boolean? = false, //是否支持蓝牙配网
    val networkType: String? = "", //网络类型
    val thumbnailPicUrl : String? = null, // 设备图标
    val networkConnectionType: Int? = -1, //设备是否绑定网关
)
