/*
 * Builds the siteId and editType pairs ahead of the base parameters. For example,
 * siteId=S1&editType=1& is followed by whatever JsCommonBeanVue3.getParams returns.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsJsAddAutomationBean(
    val siteId: String,
    val editType: Int
) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder().append("siteId=").append(siteId)
            .append("&editType=").append(editType).append("&").append(super.getParams()).toString()
    }
}
