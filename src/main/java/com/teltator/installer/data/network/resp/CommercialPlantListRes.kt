/*
 * Carries power station records plus current and pages numbers, each defaulting to null.
 */
package com.teltator.installer.data.network.resp

data class CommercialPlantListRes(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<PowerStationRecord>? = null
)
