/*
 * Builds smart schedule page parameters; e.g. siteId "7" with default anyProxy yields
 * "siteId=7&anyProxy=1&" followed by the base class's string.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsXHubSmartSchedule(
    val siteId: String,
    val anyProxy: Int = 1
) : JsCommonBeanVue3() {

    override fun getParams(): String {
        return StringBuilder("siteId=").append(siteId)
            .append("&anyProxy=").append(anyProxy)
            .append('&').append(super.getParams()).toString()
    }

}
