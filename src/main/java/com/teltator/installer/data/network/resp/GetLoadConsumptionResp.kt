package com.teltator.installer.data.network.resp

/**
 * 负载用电量响应类
 */
data class GetLoadConsumptionResp (
    /**
     * 负载用电月数据列表
     */
    val monthDataList: List<MonthData>,
    val today: Double = 0.0,
    val totalMonth: Double = 0.0,
)
