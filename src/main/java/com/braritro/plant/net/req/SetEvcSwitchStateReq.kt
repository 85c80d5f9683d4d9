package com.braritro.plant.net.req

/**
 * EV充电开关控制
 */
data class SetEvcSwitchStateReq(
    val deviceSn: String,
    val deviceType: Int,
    val registerNo: String,
    val endTime: Int?,
    val stationId: String,
    val startTime: Int
)
