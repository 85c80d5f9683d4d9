/*
 * Request for setting site prices, with separate in and out ElecPrice lists, each paired with its
 * own integer type code.
 */
package com.teltator.installer.data.network.req

data class SetPriceReq(
    val siteId: String,
    val currencyCode: String,
    val elecInPrice: List<ElecPrice>,
    val elecOutPrice: List<ElecPrice>,
    val priceInType: Int,
    val priceOutType: Int,
    val priceArea: String,
    val chargingRatePrice: String
)
