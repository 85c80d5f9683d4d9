package com.teltator.installer.data.network.req

/**
 * 根据国家码返回收费标准
 */
data class GetPriceListByNationReq(
    val nation: String,      // nation – 国家
    val priceArea: String
)
