/*
 * Holds one warranty record as read-only values covering device, owner, installation and battery
 * details; every property is nullable, so an absent value is stored as null.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Java serialization of an instance also writes both battery lists, so BatteryItem and the runtime
 * list types must be serializable, or writing throws NotSerializableException.
 */
data class WarrantyItem(
    val batteryBoxList: List<BatteryItem>?,
    val batteryList: List<BatteryItem>?,
    val ccEmail: String?,
    val countryRegion: String?,
    val delayCode: String?,
    val deviceType: Int?,
    val editStatus: Boolean?,
    val email: String?,
    val expireTime: String?,
    val installationAddress: String?,
    val installationCompanyName: String?,
    val installationDate: String?,
    val modelType: Int?,
    val modelTypeName: String?,
    val name: String?,
    val onlineStatus: Int?,
    val postCode: String?,
    val qualityId: String?,
    val qualityStatus: Int?,
    val registerTime: String?,
    val saleCode: String?,
    val siteName: String?,
    val sn: String?,
    val startTime: String?,
    val telephoneNumber: String?,
    val wifiSn: String?,
    val loginName: String?
) : Serializable
