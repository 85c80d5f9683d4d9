/*
 * Holds the three serial values for the ammeter view and turns them into a query string, with the
 * base parameters after them.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * WebView : 设备-电表
 */
class JsDeviceAmmeterBean (
    deviceSn: String,
    wifiSn: String,
    sn: String
): JsCommonBeanVue3() {
    val deviceSn: String
    val wifiSn: String
    val sn: String


    init {
        this.deviceSn = deviceSn
        this.wifiSn = wifiSn
        this.sn = sn
    }

    override fun getParams():String {
        val sb = StringBuilder()
        // The order is wifiSn, deviceSn, sn, then & and the base string.
        sb.append("wifiSn=").append(wifiSn)
            .append("&deviceSn=").append(deviceSn)
            .append("&sn=").append(sn)
            .append("&").append(super.getParams())
        return sb.toString()
    }
}
