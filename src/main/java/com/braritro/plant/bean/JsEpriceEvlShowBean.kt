/*
 * Turns a station id and a banner flag (default 1) into a page query string.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsEpriceEvlShowBean(val stationId: String,val hasBanner: Int = 1): JsCommonBeanVue3() {
    override fun getParams(): String {
        // Because this is not a data class, $this uses the toString inherited from
        // JsCommonBeanVue3.
        return "stationId=${stationId}&hasBanner=${hasBanner}" +
                "&$this"
    }

}
