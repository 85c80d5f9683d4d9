/*
 * Builds tariff configuration parameters for plant management; siteId comes first, then '&' and
 * whatever the base class produces.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsJsTariffConfigurationInPlantManageBean(val siteId:String):JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("siteId=").append(siteId).append('&').append(super.getParams())
                .toString()
    }
}
