/*
 * Builds the query string for an ammeter device page from four identifiers, followed by the
 * parameters of the Vue3 base bean.
 */
package com.teltator.installer.data.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class InstallJsDeviceAmmeterBean(
    val wifiSN: String,
    val deviceSN: String,
    val siteId: String,
    val sn: String,
) : JsCommonBeanVue3() {


    /**
     * Example: siteId 7, deviceSN D, wifiSN W and sn N give "siteId=7&deviceSn=D&wifiSn=W&sn=N&"
     * followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder("siteId=")
            .append(siteId)
            .append("&deviceSn=")
            .append(deviceSN)
            .append("&wifiSn=")
            .append(wifiSN)
            .append("&sn=")
            .append(sn)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
