/*
 * Prefixes the base class query parameters with a single siteId pair, joined by an ampersand.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsHsLiveDataBean(val siteId: String) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("siteId=").append(siteId).append("&").append(super.getParams()).toString()
    }
}
