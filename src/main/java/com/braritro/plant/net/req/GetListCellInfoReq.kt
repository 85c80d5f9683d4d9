package com.braritro.plant.net.req

/**
 * 设备查看更多接口
 * @param sn 设备 sn
 * @param stationId 电站 ID
 * @param registerNo 注册号
 */
data class GetListCellInfoReq(
    val sn: String,
    val stationId: String,
    val registerNo: String
)
