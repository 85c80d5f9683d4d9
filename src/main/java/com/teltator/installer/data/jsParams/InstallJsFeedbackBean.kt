/*
 * Builds the query string for a feedback page from a country code and name, followed by the Vue3
 * base parameters.
 */
package com.teltator.installer.data.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class InstallJsFeedbackBean(
    val countryCode: String,
    val countryName: String,
) : JsCommonBeanVue3() {

    /**
     * The name goes under the key "countryname" in lower case, not in the property's spelling.
     */
    override fun getParams(): String {
        return StringBuilder("countryCode=")
            .append(countryCode)
            .append("&countryname=")
            .append(countryName)
            .append("&")
            .append(super.getParams())
            .toString()
    }


}
