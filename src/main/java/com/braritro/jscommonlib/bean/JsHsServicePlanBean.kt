/*
 * Prefixes the base parameters with anyProxy, which defaults to 1, so a no-argument instance
 * yields "anyProxy=1&" plus the base part.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsHsServicePlanBean(val anyProxy: Int = 1) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("anyProxy=").append(anyProxy).append("&").append(super.getParams()).toString()
    }
}
