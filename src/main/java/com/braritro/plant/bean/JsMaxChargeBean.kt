/*
 * Passes a minimum, a maximum and a current device value, all as strings, into a page query, then
 * appends the parent's toString output.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsMaxChargeBean(val dataMin: String, val dataMax: String,
                           val deviceValue: String
                           ): JsCommonBeanVue3(isShowTitle = 0) {

    override fun getParams(): String {
        return "dataMin=${dataMin}&dataMax=${dataMax}&deviceValue=${deviceValue}" +
                "&${super.toString()}"
    }

}
