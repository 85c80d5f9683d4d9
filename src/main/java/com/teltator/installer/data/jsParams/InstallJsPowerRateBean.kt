/*
 * Builds the query string for a power rate page from the site id, followed by the Vue3 base
 * parameters.
 */
package com.teltator.installer.data.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class InstallJsPowerRateBean(
    val siteId: String
) : JsCommonBeanVue3() {

    /**
     * For siteId 42 this gives "siteId=42&" followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder("siteId=")
            .append(siteId)
            .append("&")
            .append(super.getParams())
            .toString()
    }

}
