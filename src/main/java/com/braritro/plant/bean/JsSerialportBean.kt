/*
 * Builds the same query as JsChargingSystemBean for a serial-port page, but as a plain class, so
 * $this gives the inherited JsCommonBeanVue3 toString.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsSerialportBean(val deviceModel: Int?, val stationId: String, val sn: String, val registerNo: String, val businessDeviceType: Int,
                        val anyProxy: Int = 1
): JsCommonBeanVue3(isShowTitle = 0) {
    override fun getParams(): String {
        // A null deviceModel drops that key entirely, so the string starts at stationId=...; any
        // non-null value leads it.
        val param = if(deviceModel == null){
            "stationId=${stationId}&sn=${sn}&registerNo=${registerNo}" +
                    "&businessDeviceType=${businessDeviceType}&anyProxy=${anyProxy}" +
                    "&$this"

        }else{
            "deviceModel=${deviceModel}&stationId=${stationId}&sn=${sn}&registerNo=${registerNo}" +
                    "&businessDeviceType=${businessDeviceType}&anyProxy=${anyProxy}" +
                    "&$this"
        }
        return param
    }

}
