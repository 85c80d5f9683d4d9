/*
 * Serializes sn, wifiSn and deviceSn, in that order, as key=value pairs ahead of the base class
 * parameters, with deviceSn where JsHeatPumpDetailBean has adapterDeviceType.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsNewHeatPumpDetailBean(val sn: String, val wifiSn: String, val deviceSn: String) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("sn=").append(sn).append("&wifiSn=")
            .append(wifiSn).append("&deviceSn=").append(deviceSn).append("&")
            .append(super.getParams())
            .toString()
    }
}
