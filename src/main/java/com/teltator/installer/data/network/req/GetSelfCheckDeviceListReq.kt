package com.teltator.installer.data.network.req

/**
 * 获取设备自检列表接口
 */
data class GetSelfCheckDeviceListReq(
    val siteId: String? = "",       // 设备的电站ID
    val pageNo: Int? = 0,           // 页码
    val pageSize: Int? = 0,         // 页尺寸
    val relld: String? = "",
    val userId: String? = ""        // 用户ID
)
