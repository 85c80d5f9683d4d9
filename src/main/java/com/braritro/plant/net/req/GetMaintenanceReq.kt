package com.braritro.plant.net.req

/**
 * 保养数据接口
 * 此类用于封装获取设备保养信息的接口请求参数
 * @param deviceType 设备类型
 * @param registerNo 设备注册号
 * @param sn 设备的序列号（Serial Number）
 */
data class GetMaintenanceReq(
    val deviceType: Int,
    val registerNo: String,
    val sn: String
)
