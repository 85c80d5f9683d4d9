/*
 * Builds the siteId, wifiSn and sn pairs, in that order, ahead of the JsCommonBeanVue3 parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsJsDeviceXhubBean(
    val sn: String,
    val wifiSn: String,
    val siteId: String,
) : JsCommonBeanVue3() {

    /**
     * Output order differs from the constructor order. For example: siteId=S1&wifiSn=W1&sn=D1&
     * followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder()
            .append("siteId=").append(siteId)
            .append("&wifiSn=").append(wifiSn)
            .append("&sn=").append(sn)
            .append("&").append(super.getParams()).toString()
    }
}
