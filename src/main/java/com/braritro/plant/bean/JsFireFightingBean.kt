/*
 * Builds the query string for a fire-fighting page linked to an energy-storage unit's model and
 * name, with isShowTitle = 1, unlike the other beans here, which pass 0 or the default.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsFireFightingBean(val belongEssModel: String, val belongEssName: String, val stationId: String,
                              val sn: String, val registerNo: String): JsCommonBeanVue3(isShowTitle = 1) {
    override fun getParams(): String {
        return "belongEssModel=${belongEssModel}&belongEssName=${belongEssName}&stationId=${stationId}&sn=${sn}" +
                "&registerNo=${registerNo}&${super.toString()}"
    }


}
