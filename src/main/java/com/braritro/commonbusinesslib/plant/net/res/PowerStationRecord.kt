/*
 * Holds one power station's record as a data class extending Dst, with mutable fields for
 * location, name, capacity, time zone and images alongside read-only ones.
 */
package com.braritro.commonbusinesslib.plant.net.res

import com.braritro.common.data.net.res.IanaInfo
import com.braritro.mastercommonlib.net.res.Dst

/**
 * Only stationId and isDongleSystemControl have no defaults, so every construction must pass them;
 * an omitted detailAddress becomes "--" and dailyPVYield 0.0.
 */
data class PowerStationRecord(
    var userId: String? = "",
    var address: String? = null,
    var detailAddress: String? = "--",
    var countryCode: String? = null,
    val currencyUnit: String? = null,
    val formatCreateTime: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var permission: Int? = null,
    val stationId: String,
    var stationName: String? = null,
    var stationPower: Double? = null,

    var batteryCapacity: Double? = null,

    val status: Int? = null,
    val userName: String? = "",
    val isDongleSystemControl: Boolean?,

    var timeZoneIdNew: String? = null,
    var timeZoneValue: String? = null,
    val ianaInfo: IanaInfo? = null,

    var images: List<String>? = null,

    val imageDomain: String? = null,
    val dailyPVYield: Double? = 0.0
) : Dst()
