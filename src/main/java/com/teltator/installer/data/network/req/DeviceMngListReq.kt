package com.teltator.installer.data.network.req

/**
 * Only moduleType and pageNo must be given; text filters default to empty strings, status filters
 * to null, pageSize to 10.
 */
data class DeviceMngListReq(
    /**
     * 设备类型
     */
    val moduleType: Int,
    //分页页码
    val pageNo: Int,
    //每页条数
    val pageSize: Int = 10,
    //设备SN
    val sn: String? = "",
    //wifi/机身SN
    val wifiSn: String? = "",
    //用户ID
    val userId: String? = "",
    //电站ID
    val siteId: String? = "",
    //用户名
    val userName: String? = "",
    //电站名称
    val siteName: String? = "",
    //在线状态
    val onLineStatus: Int? = null,
    //设备升级状态
    val upgradeStatus: Int? = null,
    //所属国家
    val nation: String? = "",
    //安装商id
    val relId: String? = ""
)
