/*
 * Carries a site's editable details as a request object that extends Dst. Every field is a mutable
 * var with a default, so an instance can be built empty and filled field by field.
 */
package com.teltator.installer.data.network.req

import com.braritro.mastercommonlib.net.res.Dst

/**
 * Text fields default to empty strings, the two capacities to null, and nmiEnable to 1. The
 * generated equals and copy use only these constructor fields, not state inherited from Dst.
 */
data class EditSiteInfoReq(
    /**
     * nmi
     */
    var nmi: String? = "",
    /**
     * name
     */
    var siteName: String? = "",
    /**
     * capacity
     */
    var capacity: Double? = null,
    /**
     * Battery Capacity
     */
    var batteryCapacity: Double? = null,
    /**
     * nation
     */
    var nation: String? = "",
    /**
     * areaCode
     */
    var areaCode: String? = "",
    var county: String? = "",
    /**
     * Address
     */
    var address: String? = "",
    /**
     * time_zone
     */
    var timeZone: String? = "",
    var siteId: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    /**
     * 是否需要nmi
     */
    var nmiEnable: Int? = 1
) : Dst()
