package com.teltator.installer.data.network.resp

/**
 * Represents a commercial site information item.
 *
 * @property id Unique identifier for the site.
 * @property stationName Name of the station.
 */
data class CommercialSiteInfoItem(
    val id: String? = "",
    val stationName: String? = ""
)
