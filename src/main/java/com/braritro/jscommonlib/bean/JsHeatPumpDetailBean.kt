/*
 * Serializes sn, wifiSn and adapterDeviceType as key=value pairs, in that order, ahead of the base
 * class parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsHeatPumpDetailBean(val sn: String, val wifiSn: String, val adapterDeviceType: Int) : JsCommonBeanVue3() {
    override fun getParams(): String {
        // The lone & joins the last pair to the base part.
        return StringBuilder("sn=").append(sn).append("&wifiSn=").append(wifiSn).append("&adapterDeviceType=").append(adapterDeviceType).append(
            "&"
        ).append(super.getParams()).toString()
    }
}
