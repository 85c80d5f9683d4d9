package com.braritro.plant.net.req

/**
 * 查看充电切换
 */
data class GetEvcSwitchStateReq(
    val deviceSn: String,
    val deviceType: Int,
    val registerNo: String,
    val stationId: String
)
