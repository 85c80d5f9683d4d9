/*
 * Builds the tariff configuration page's query string: "siteId=" plus the site id, then '&' and
 * the base class's parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsJsTariffConfigurationBean(val siteId:String):JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("siteId=").append(siteId).append('&').append(super.getParams())
                .toString()
    }
}
