/*
 * Sends a single anyProxy value, which defaults to 1, ahead of the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsEmailSubBean(anyProxy: Int=1) : JsCommonBeanVue3() {
    val anyProxy: Int

    init {
        this.anyProxy = anyProxy
    }

    override fun getParams(): String {
        val sb = StringBuilder()
        // With the default, this gives anyProxy=1&<base>.
        sb.append("anyProxy=")
            .append(anyProxy)
            .append("&")
            .append(super.getParams())
        return sb.toString()
    }
}
