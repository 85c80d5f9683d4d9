/*
 * Serializes stationId, isOpen and anyProxy, in that order, ahead of the base class parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsSmartScheduleBean(val stationId: String, val isOpen: Int?, val anyProxy: Int? = 1) : JsCommonBeanVue3() {
    override fun getParams(): String {
        // A null isOpen or anyProxy is appended as the text null, giving for example isOpen=null.
        return StringBuilder("stationId=").append(stationId).append("&isOpen=").append(isOpen)
            .append("&anyProxy=").append(anyProxy)
            .append("&").append(super.getParams()).toString()
    }
}
