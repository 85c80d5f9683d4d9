/*
 * Puts a site id in front of the base parameters, giving siteId=<id>&<base>.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsEnvDetailBean(siteId: String
) : JsCommonBeanVue3() {
    val siteId: String

    override fun getParams():String{
        val sb = StringBuilder()
        sb.append("siteId=")
            .append(siteId)
            .append("&")
            .append(super.getParams())
        return sb.toString()
    }

    /**
     * This init block comes after getParams in the file, but it runs during construction.
     */
    init {
        this.siteId = siteId
    }
}
