/*
 * Passes a site id, a smart-schedule status code and a currency symbol as a query string, with the
 * base class's parameters last.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsEarnDetailBean(
    siteId: String,
    smartScheduleModeStatus: Int,
    currencySymbol: String
) : JsCommonBeanVue3() {
    val siteId: String
    val smartScheduleModeStatus: Int
    val currencySymbol: String

    /**
     * These fields are set once here from the constructor arguments and are read only by
     * getParams.
     */
    init {
        this.siteId = siteId
        this.smartScheduleModeStatus = smartScheduleModeStatus
        this.currencySymbol = currencySymbol
    }

    /**
     * Example: siteId=1&smartScheduleModeStatus=0&currencySymbol=€&<base>; currencySymbol is
     * inserted exactly as passed.
     */
    override fun getParams(): String {
        return "siteId=${siteId}&smartScheduleModeStatus=${smartScheduleModeStatus}&" +
                "currencySymbol=${currencySymbol}&${super.getParams()}"
    }
}
