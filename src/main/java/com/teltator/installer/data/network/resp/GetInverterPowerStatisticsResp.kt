package com.teltator.installer.data.network.resp

/**
 * 获取逆变器功率、发电量、上传时间响应类
 */
data class GetInverterPowerStatisticsResp(
    /**
     * 功率
     */
    val powerGrid: Double?,
    /**
     * 今日发电量
     */
    val yieldToday: Double?,
    /**
     * 总发电量
     */
    val yieldTotal: Double?,
    /**
     * 上次上传时间
     */
    val lastUploadTime: String?
)
