package com.teltator.installer.data.network.req

/**
 *  @param wifiSn 序列号
 */
data class SaleAndNotRelationReq(
    val wifiSn: String
)
