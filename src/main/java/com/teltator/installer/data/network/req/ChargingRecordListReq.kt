package com.teltator.installer.data.network.req

/**
 * 获取历史充电记录列表请求参数
 * @property startTime 起始日期
 * @property endTime   截至日期
 * @property sn        充电桩 SN
 * @property type      查询标识
 * @property pageNo    页码
 * @property pageSize  页行数
 */
data class ChargingRecordListReq(
    val startTime: String,
    val endTime: String,
    val pageNo: Int,
    val sn: String = "",
    val type: Int = 1,
    val pageSize: Int = 10,
)
