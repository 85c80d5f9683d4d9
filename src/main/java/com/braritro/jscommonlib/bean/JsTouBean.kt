/*
 * Prefixes the base class query parameters with one siteId pair and a joining ampersand.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsTouBean(val siteId: String) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("siteId=").append(siteId).append("&").append(super.getParams()).toString()
    }
}
