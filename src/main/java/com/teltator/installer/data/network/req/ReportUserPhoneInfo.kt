package com.teltator.installer.data.network.req

/**
 * 上传手机信息实体类
 *  @param terminalType 设备类型
 *  @param terminalModel 终端机型
 *  @param systemVersion 系统版本
 *  @param softwareVersion 软件版本
 */
data class ReportUserPhoneInfo(
    val terminalType: String? = "",
    val terminalModel: String? = "",
    val systemVersion: String? = "",
    val softwareVersion: String? = "",
)
