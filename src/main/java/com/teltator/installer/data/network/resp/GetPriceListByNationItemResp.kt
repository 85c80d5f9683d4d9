/*
 * Holds one price entry: a value in a currency between start and end times on a date.
 */
package com.teltator.installer.data.network.resp

data class GetPriceListByNationItemResp(
    val date: String,
    val startTime: String,
    val currency: String,
    val endTime: String,
    val value: Double
)
