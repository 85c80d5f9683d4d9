/*
 * Holds the values of a station record in one Kotlin data class with no behavior of its own, so
 * callers build it, read or change its fields, and copy it. Only businessType and stationName must
 * be passed; every other property has a default, so a caller can set just the fields it has.
 * Properties declared with val stay fixed after construction, while var ones may be reassigned.
 */
package com.braritro.commonbusinesslib.plant.net.req

import com.braritro.common.data.net.res.IanaInfo
import com.braritro.commonbusinesslib.plant.net.res.OwnInfoResp
import com.braritro.commonbusinesslib.plant.net.res.SoldOut
import com.braritro.mastercommonlib.net.res.Dst

/**
 * As a data class, its generated equals, hashCode, toString and copy use only these constructor
 * properties, not state inherited from Dst. The flags isOpenDST, visiableFlag and isDefault
 * default to 0 rather than null, and imageChanged, isMergeInverterHistoryElec and isOpenAI default
 * to false.
 */
data class MeshStationAddReq(
    val stationId: String? = null,
    var businessType: Int,
    var stationName: String,
    var email: String?= null,
    var userId: String?= null,
    var latitude: Double?= null,
    var longitude: Double?= null,
    var address: String?= null,
    var detailAddress: String?= null,
    var countryCode: String?= null,
    var countryNum: String?= null,
    var countryName: String?= null,
    var areaName: String?= null,
    var areaCode: String?= null,//行政区编号
    var timeZoneId: String?= null,
    var timeZone: String?= null,
    var timeZoneValue: String?= null,
    var photovoltaicPower: String?= null,
    var batteryCapacity: String?= null,
    var nmi: String?= null,
    var isOpenDST: Int?= 0,
    var visiableFlag: Int?= 0,
    var nmiEnable: Int?= null,
    var isDefault: Int?= 0,
    var deviceSnList: List<String>?= null,
    val modifyUserFlag: Int?= null,
    var firmwareFlag: Int?= null,
    var images: List<String>?= null,
    val imageDomain: String?= null,
    var imageChanged: Boolean?= false,
    var isMergeInverterHistoryElec: Boolean?= false,
    var providerOrgNo: String?= null,
    var acceptStatus: Int?= null,
    var providerFirmName: String?= null,
    var providerType: Int?= null,
    var providerPhone: String?= null,
    var providerEmail: String?= null,
    val formatCreateTime: String?= null,
    val isDongleSystemControl: Boolean?= null,
    val currencyUnit: String?= null,
    val status: Int?= null,
    val ianaInfo: IanaInfo?= null,
    val siteStatus: Int?= null,
    var capacity: Double?= null,
    val timeZoneShow: String?= null,
    val showTime: String?= null,
    val soldOutList: List<SoldOut>?= null,
    var authorizeFlag: Int?= null,
    var nation: String?= null,
    val layout: Boolean?= null,
    var showFirst: String?= null,
    var shareSiteFlag: Boolean?= null,
    val owerInfoResp: OwnInfoResp?= null,
    var deviceSnBrandList: List<DeviceSnBrandBean>?= null,
    val isOpenAI: Boolean? = false,
): Dst()
