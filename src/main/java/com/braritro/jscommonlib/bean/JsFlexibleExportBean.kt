/*
 * Takes a site id, a site name and a nullable anyProxy value, and getParams writes siteId and
 * anyProxy ahead of the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * anyProxy defaults to 1. An explicit null is appended as anyProxy=null.
 */
class JsFlexibleExportBean(val siteId: String,val siteName: String,val anyProxy:Int?=1):  JsCommonBeanVue3() {
    override fun getParams():String{
        val sb = StringBuilder()
        sb.append("siteId=")
            .append(siteId)
            .append("&anyProxy=")
            .append(anyProxy)
            .append("&")
            .append(super.getParams())
        return sb.toString()
    }
}
