/*
 * Holds a site id and three serial values and joins them into a query string ahead of the base
 * class's parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsDeviceDataHubBean(wifiSn: String, deviceSn: String, siteId: String, sn: String) : JsCommonBeanVue3() {
    val wifiSn: String
    val deviceSn: String
    val siteId: String
    val sn: String
    init {
        this.wifiSn = wifiSn
        this.deviceSn = deviceSn
        this.siteId = siteId
        this.sn = sn
    }

    override fun getParams():String{
        val sb = StringBuilder()
        // Keys go siteId, wifiSn, deviceSn, sn, and values are inserted exactly as passed. For
        // example, siteId=1&wifiSn=W&deviceSn=D&sn=S&<base>.
        sb.append("siteId=")
            .append(siteId)
            .append("&wifiSn=")
            .append(wifiSn)
            .append("&deviceSn=")
            .append(deviceSn)
            .append("&sn=")
            .append(sn)
            .append("&")
            .append(super.getParams())
        return sb.toString()
    }
}
