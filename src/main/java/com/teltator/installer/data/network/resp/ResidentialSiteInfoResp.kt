/*
 * Holds one residential site's details as a data class extending Dst. Its nullable fields mostly
 * default to an empty string, zero, false or null, but siteStatus defaults to -1 and firmwareFlag
 * to 1.
 */
package com.teltator.installer.data.network.resp

import com.braritro.mastercommonlib.net.res.Dst

/**
 * Only nmiEnable and owerInfoResp have no defaults, so every construction must pass them. country,
 * nmiEnable and images are var and can change after construction.
 */
data class ResidentialSiteInfoResp constructor(
    val address: String? = "",
    val nation: String? = "",
    var country: String? = "",
    val latitude: String? = "",
    val siteName: String? = "",
    val siteId: String? = "",
    val timeZone: String? = "",
    val userName: String? = "",
    val userId: String? = "",
    val capacity: Double? = 0.0,
    val batteryCapacity: Double? = 0.0,
    val createTime: String? = "",
    val showTime: String? = "",
    val longitude: String? = "",
    val nmi: String? = "",
    var nmiEnable: Int?,
    val areaName: String? = "",
    val areaCode: String? = "",
    val email: String? = "",
    val layout: Boolean? = false,
    val siteStatus: Int? = -1,
    val owerInfoResp: OwnInfoResp?,
    val matchNmi: Boolean? = false,
    val firmwareFlag: Int? = 1,
    var images: List<String>? = null,
    val imageDomain: String? = null,
) : Dst() {
    /**
     * Lists all 26 constructor properties in declaration order, and owerInfoResp is printed
     * through its own toString.
     */
    override fun toString(): String {
        return "ResidentialSiteInfoResp(address=$address, nation=$nation, country=$country, latitude=$latitude, siteName=$siteName, siteId=$siteId, timeZone=$timeZone, userName=$userName, userId=$userId, capacity=$capacity, batteryCapacity=$batteryCapacity, createTime=$createTime, showTime=$showTime, longitude=$longitude, nmi=$nmi, nmiEnable=$nmiEnable, areaName=$areaName, areaCode=$areaCode, email=$email, layout=$layout, siteStatus=$siteStatus, owerInfoResp=$owerInfoResp, matchNmi=$matchNmi, firmwareFlag=$firmwareFlag, images=$images, imageDomain=$imageDomain)"
    }
}
