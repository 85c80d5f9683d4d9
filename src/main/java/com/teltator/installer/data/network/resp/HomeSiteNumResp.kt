/*
 * Carries one site count plus two summed values, capacity and battery SOC, which are kept as
 * nullable strings rather than numbers.
 */
package com.teltator.installer.data.network.resp

data class HomeSiteNumResp(
    val siteTotal: Int? = 0,
    val capacitySum: String? = "",  //累计装机容量
    val batterySocSum: String? = "",
)
