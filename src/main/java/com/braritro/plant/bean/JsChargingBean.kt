/*
 * Describes one device at a station for a JsCommonBeanVue3 page, with anyProxy defaulting to 1. As
 * a data class, its equality and copy also cover anyProxy. getParams writes the keys in a fixed
 * order and appends each value exactly as given.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsChargingBean(
    val deviceModel:Int?,
    val stationId:String,
    val sn:String,
    val registerNo:String,
    val businessDeviceType:Int,
    val anyProxy:Int=1,
):JsCommonBeanVue3() {
    /**
     * A null deviceModel omits that key entirely. Otherwise it leads the string, e.g.
     * deviceModel=3&stationId=7&sn=S&registerNo=R&businessDeviceType=2&anyProxy=1&, followed by
     * the base toString() output.
     */
    override fun getParams(): String = with(deviceModel) {
            // Inside with(), this is deviceModel, so this null check chooses which of the two
            // builders runs.
            if (this == null) {
                // Uses the same keys in the same order as the other branch, only without the
                // leading deviceModel pair.
                StringBuilder("stationId=").append(stationId)
                    .append("&sn=").append(sn)
                    .append("&registerNo=").append(registerNo)
                    .append("&businessDeviceType=").append(businessDeviceType)
                    .append("&anyProxy=").append(anyProxy)
                    .append('&').append(super.toString())
                    .toString()
            } else {
                // deviceModel is known to be non-null here, so its number is written directly, as
                // in deviceModel=3.
                StringBuilder("deviceModel=").append(deviceModel)
                    .append("&stationId=").append(stationId)
                    .append("&sn=").append(sn)
                    .append("&registerNo=").append(registerNo)
                    .append("&businessDeviceType=").append(businessDeviceType)
                    .append("&anyProxy=").append(anyProxy)
                    .append('&').append(super.toString())
                    .toString()
            }
        }
}
