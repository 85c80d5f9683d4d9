package com.teltator.installer.data.network.req

import com.teltator.installer.data.network.resp.BatteryItem

/**
 * 修改质保请求参数
 */
data class UpdateQualityReq(
    val countryRegion: String,
    val deviceType: Int,
    val email: String,
    val installationAddress: String,
    val installationCompanyName: String,
    val installationDate: String,
    val loginName: String,
    val modelType: Int,
    val modelTypeName: String,
    val name: String,
    val postCode: String,
    val qualityId: String,
    val sn: String,
    val telephoneNumber: String,
    val batteryBoxList: List<BatteryItem>?,
    val batteryList: List<BatteryItem>?,
    val ccEmail: String? = "",
    val saleCode: String? = "",
    val delayCode: String? = "",
)
