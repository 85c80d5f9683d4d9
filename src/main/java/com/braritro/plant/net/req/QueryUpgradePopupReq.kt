package com.braritro.plant.net.req

/**
 * 获取可以提供的升级目标版本
 */
data class QueryUpgradePopupReq(
    val deviceType: Int,
    val registerNo: String,
    val sn: String
)
