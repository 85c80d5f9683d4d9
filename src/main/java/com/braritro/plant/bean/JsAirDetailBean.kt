/*
 * Carries station, device and cabinet identifiers for a JsCommonBeanVue3 page and creates it with
 * hideTitle set to 1. getParams joins the four values into a query-style string and appends them
 * exactly as given.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsAirDetailBean(
    val stationId: String,
    val sn: String,
    val registerNo: String,
    val cabinet: String
) : JsCommonBeanVue3(hideTitle = 1) {
    /**
     * Fixed key order, e.g. cabinet=C1&stationId=7&sn=S&registerNo=R&, then the base toString()
     * output.
     */
    override fun getParams(): String = StringBuilder("cabinet=")
            .append(cabinet)
            .append("&stationId=")
            .append(stationId)
            .append("&sn=")
            .append(sn)
            .append("&registerNo=")
            .append(registerNo)
            .append('&')
            .append(super.toString())
            .toString()


}
