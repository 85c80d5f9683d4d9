package com.braritro.plant.net.req

/**
 * 用于获取查看更多接口请求参数
 * @param dataTypes 请求的数据类型列表
 * @param sn 设备的序列号（Serial Number）
 * @param stationId 电站的唯一标识
 * @param time 请求数据的时间
 * @param deviceModel 设备型号对应的整数标识
 * @param registerNo 注册编号
 */
data class GetInverterStatisticsReq(
    val dataTypes: List<Int>,
    val sn: String,
    val stationId: String,
    val time: String,
    val deviceModel: Int,
    val registerNo: String
)
