package com.teltator.installer.data.network.req

/**
 * 请求领取更新器版本信息
 *
 * @property deviceType  设备型号
 * @property moduleType  模块类型
 * @property componentType 组件类型
 * @property scope 使用端
 * @property wifiSn 设备序列号
 */
data class GetUpdateVersionReq(
    val wifiSn: String,
    val deviceType: String,
    val moduleType: Int,
    val componentType: String,
    val scope: String? = null
)
