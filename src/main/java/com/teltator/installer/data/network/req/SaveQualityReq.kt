/*
 * Holds installation site, customer contact, installer company, device and battery serial numbers
 * as one immutable value.
 */
package com.teltator.installer.data.network.req

/**
 * All eighteen properties are non-null and have no defaults, so every value must be supplied at
 * construction.
 */
data class SaveQualityReq(
    val name: String,
    val loginName: String,
    val installationAddress: String,
    val postCode: String,
    val telephoneNumber: String,
    val installationDate: String,
    val installationCompanyName: String,
    val countryRegion: String,  //国家地区
    val sn: String,
    val deviceType: Int,
    val modelType: Int,
    val email: String,
    val modelTypeName: String,
    val delayCode: String,
    val saleCode: String,
    val batterySn: String,
    val batteryBoxSn: String,
    val ccEmail:String
)
