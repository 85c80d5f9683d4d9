/*
 * Response holder for site price settings that reuses the request package's ElecPrice for both
 * price lists; every field is nullable.
 */
package com.teltator.installer.data.network.resp

import com.teltator.installer.data.network.req.ElecPrice

data class GetSiteMngPriceResp(
    val chargingRatePrice: String?,
    val currencyCode: String?,
    val elecInPrice: List<ElecPrice>?,
    val elecOutPrice: List<ElecPrice>?,
    val nation: String?,
    val priceArea: String?,
    val priceInType: Int?,
    val priceOutType: Int?,
    val siteId: String?,
)
