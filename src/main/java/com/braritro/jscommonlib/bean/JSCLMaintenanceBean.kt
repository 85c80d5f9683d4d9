/*
 * Builds the query string for a maintenance request by writing the five constructor values as
 * name=value pairs joined by '&', in a fixed order, followed by the result of
 * JsCommonBeanVue3.getParams().
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 *anyProxy	匿名代理
 *businessDeviceType	业务设备类型	int
 *stationId	电站ID	string
 *registerNo	注册码	string
 *sn	设备序列号	string
 */
class JSCLMaintenanceBean(
    val anyProxy: Int = 1,
    val businessDeviceType: Int,
    val stationId: String,
    val registerNo: String,
    val sn: String
) : JsCommonBeanVue3() {

    /**
     * Example: businessDeviceType 2, stationId s1, registerNo r1 and sn x1, with the default
     * anyProxy, give anyProxy=1&businessDeviceType=2&stationId=s1&registerNo=r1&sn=x1& followed by
     * the base parameters.
     */
    override fun getParams(): String = StringBuilder().apply {
        append("anyProxy=").append(anyProxy)
        append('&')
        append("businessDeviceType=").append(businessDeviceType)
        append('&')
        append("stationId=").append(stationId)
        append('&')
        append("registerNo=").append(registerNo)
        append('&')
        append("sn=").append(sn)
        append('&')
        append(super.getParams())
    }.toString()
}
