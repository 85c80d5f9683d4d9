/*
 * Serializes siteId, smartScheduleModeStatus and currencySymbol, in that order, ahead of the base
 * class parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsYieldConsumeBean(
    val siteId: String,
    val smartScheduleModeStatus: Int,
    val currencySymbol: String
) : JsCommonBeanVue3() {
    /**
     * currencySymbol is appended as given, so a symbol such as € reaches the string as a raw
     * character, not percent-encoded.
     */
    override fun getParams(): String {
        // Example: siteId=9, status 1, "€" gives
        // "siteId=9&smartScheduleModeStatus=1&currencySymbol=€&" then the base parameters.
        return StringBuilder("siteId=").append(siteId)
        .append("&smartScheduleModeStatus=").append(smartScheduleModeStatus)
        .append("&currencySymbol=").append(currencySymbol)
        .append("&").append(super.getParams()).toString()
    }
}
