/*
 * Serializes stationId, businessType and anyProxy, which defaults to 1, ahead of the base class
 * parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsVppBean(val stationId: String, val businessType: Int, val anyProxy: Int = 1) : JsCommonBeanVue3() {
    override fun getParams(): String {
        // Example: stationId "S" and businessType 2 with the default give
        // stationId=S&businessType=2&anyProxy=1& and then the base part.
        return StringBuilder("stationId=").append(stationId).append("&businessType=").append(businessType).append("&anyProxy=").append(anyProxy)
            .append("&").append(super.getParams()).toString()
    }
}
