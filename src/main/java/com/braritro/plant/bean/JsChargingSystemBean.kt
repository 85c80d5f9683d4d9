/*
 * Builds the query string for a charging-system page from station and device identifiers, adding
 * anyProxy (default 1) and the parent's toString output at the end.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsChargingSystemBean(val deviceModel: Int?,val stationId: String, val sn: String, val registerNo: String, val businessDeviceType: Int,
                                val anyProxy: Int = 1
                                ): JsCommonBeanVue3(isShowTitle = 0) {
    override fun getParams(): String {
        // When deviceModel is null its key is left out, so the string starts stationId=...;
        // otherwise deviceModel=3 gives deviceModel=3&stationId=.... super.toString() skips the
        // field dump that the data class's own toString would give.
        val param = if(deviceModel == null){
            "stationId=${stationId}&sn=${sn}&registerNo=${registerNo}" +
                    "&businessDeviceType=${businessDeviceType}&anyProxy=${anyProxy}" +
                    "&${super.toString()}"

        }else{
            "deviceModel=${deviceModel}&stationId=${stationId}&sn=${sn}&registerNo=${registerNo}" +
                    "&businessDeviceType=${businessDeviceType}&anyProxy=${anyProxy}" +
                    "&${super.toString()}"
        }
        return param
    }

}
