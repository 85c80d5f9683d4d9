/*
 * Builds the query string for an Xhub device page from site, serial and Wi-Fi serial, followed by
 * the Vue3 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class InstallJsDeviceXhubBean(
    val sn: String,
    val wifiSn: String,
    val siteId: String,
) : JsCommonBeanVue3() {


    /**
     * The trailing "&" separates these three keys from whatever super.getParams() returns.
     */
    override fun getParams(): String {
        return StringBuilder("siteId=")
            .append(siteId)
            .append("&sn=")
            .append(sn)
            .append("&wifiSn=")
            .append(wifiSn)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
