package com.braritro.plant.net.res

/**
 * The station part of the station statistics: where it is (for the weather), its status and
 * whether a lost electricity price is configured.
 */
data class StationInfo(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val status: Int? = null,
    val lostElectricPriceConfig: Boolean? = null
)
