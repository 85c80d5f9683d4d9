package com.braritro.plant.net.req

/**
 * 用于获取电表信息查看更多接口请求参数
 * @param dataTypes 请求的数据类型列表
 * @param sn 电表设备的序列号（Serial Number）
 * @param stationId 电站的唯一标识
 * @param time 数据查询的时间
 * @param registerNo 电表对应的注册编号
 */
data class GetMeterDetailReq(
    val dataTypes: List<Int>,
    val sn: String,
    val stationId: String,
    val time: String,
    val registerNo: String
)
