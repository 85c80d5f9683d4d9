/*
 * Holds the identifiers a charging-reservation page needs and joins them into one
 * ampersand-separated query string, ending with the JsCommonBeanVue3 parent's toString output,
 * with isShowTitle fixed at 0.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsChargingReservationBean(val deviceModel: Int?, val stationId: String, val sn: String, val registerNo: String, val businessDeviceType: Int,
                                     val commandKey : String?,val deviceSubModel: Int?
                                     ): JsCommonBeanVue3(isShowTitle = 0) {
    override fun getParams(): String {
         // A null deviceModel, commandKey or deviceSubModel is not dropped; string interpolation
         // writes it as the text null, e.g. commandKey=null.
         return "deviceModel=${deviceModel}&stationId=${stationId}&sn=${sn}&registerNo=${registerNo}" +
                 "&businessDeviceType=${businessDeviceType}&commandKey=$commandKey&deviceSubModel=${deviceSubModel}" +
                 "&${super.toString()}"
    }


}
