package com.braritro.remoteweb.household.bean

/**
 * A default of -1 keeps an unset category or deviceType distinct from a real 0.
 */
class JSPairBean(
    val type: Int,//是否是wifi http 配网 3为蓝牙找码配网； 0为 wifiHotPoint ,1为http  2为 bluetooth
    val lan: String,
    val sn: String,
    val local: Int,
    val fromType: Int = 0,
    val category: Int = -1,
    val deviceType: Int = -1,

    val bluetoothCap: Boolean = false,//(可选:true)是否 为蓝牙双模第二代,在type为1，2时有效
    val networkType: String = "",//上传参数
    val siteId: String = "",
)
