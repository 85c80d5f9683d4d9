/*
 * Serializes four device and site values as key=value pairs into a query string, followed by the
 * parameters the base class supplies.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsHeapG3DetailBean(val wifiSn: String, val sn: String, val adapterDeviceType: Int, val siteId: String) : JsCommonBeanVue3() {
    override fun getParams(): String {
        // Output order is fixed as wifiSn, sn, adapterDeviceType, siteId, then the base part.
        return StringBuilder("wifiSn=")
            .append(wifiSn).append("&sn=")
            .append(sn).append("&adapterDeviceType=")
            .append(adapterDeviceType).append("&siteId=")
            .append(siteId).append("&")
            .append(super.getParams())
            .toString()
    }
}
