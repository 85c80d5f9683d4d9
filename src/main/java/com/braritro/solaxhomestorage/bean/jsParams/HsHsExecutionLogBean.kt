/*
 * Puts siteId before the JsCommonBeanVue3 parameters. For siteId S1 the result is siteId=S1&
 * followed by the base string.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsHsExecutionLogBean(
    val siteId: String
) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder()
            .append("siteId=").append(siteId)
            .append("&").append(super.getParams()).toString()
    }
}
