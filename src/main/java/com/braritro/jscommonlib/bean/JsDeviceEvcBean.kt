/*
 * Holds three serial values and a site id for the charging-pile view and renders them as a query
 * string, followed by the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * WebView : 设备-充电桩
 */
class JsDeviceEvcBean(wifiSn: String, deviceSn: String, siteId: String, sn: String)
    : JsCommonBeanVue3() {
    val wifiSn: String
    val deviceSn: String
    val siteId: String
    val sn: String

    init {
        this.wifiSn = wifiSn
        this.deviceSn = deviceSn
        this.siteId =siteId
        this.sn = sn
    }

    override fun getParams(): String {
        val sb = StringBuilder()
        // The order here is wifiSn, deviceSn, siteId, sn, for example
        // wifiSn=W&deviceSn=D&siteId=1&sn=S&<base>.
        sb.append("wifiSn=")
            .append(wifiSn)
            .append("&deviceSn=")
            .append(deviceSn)
            .append("&siteId=")
            .append(siteId)
            .append("&sn=")
            .append(sn)
            .append("&").append(super.getParams())
        return sb.toString()
    }
}
