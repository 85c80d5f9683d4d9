/*
 * Serializes sn, wifiSn and siteId as key=value pairs ahead of the base class parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsPocketDetailBean(val siteId: String, val sn: String, val wifiSn: String) : JsCommonBeanVue3() {
    override fun getParams(): String {
        // Output order differs from constructor order: siteId comes first in the constructor but
        // is written last.
        return StringBuilder("sn=").append(sn).append("&wifiSn=")
            .append(wifiSn).append("&siteId=").append(siteId).append("&")
            .append(super.getParams())
            .toString()
    }
}
