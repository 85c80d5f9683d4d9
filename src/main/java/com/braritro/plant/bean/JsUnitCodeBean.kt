/*
 * Holds five identifiers and joins them into one ampersand-separated key=value string, with the
 * parent's toString() output appended at the end.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsUnitCodeBean(
    val stationId:String,
    val sn:String,
    val registerNo:String,
    val cabinet:String,
    val ioSn:String,
) : JsCommonBeanVue3(type = 1) {
    override fun getParams(): String {
        return "ioSn=" + ioSn + "&cabinet=" + cabinet + "&stationId=" + stationId + "&sn=" + sn + "&registerNo=" + registerNo + "&" + super.toString()
    }
}
