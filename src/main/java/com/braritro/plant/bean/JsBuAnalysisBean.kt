/*
 * Builds the parameter string for a JsCommonBeanVue3 page from a station ID and optional device
 * fields. Whether registerNo is null decides which of the two layouts is used.
 */
package com.braritro.plant.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsBuAnalysisBean(
    val stationId: String,
    val gatewayType: Int?,
    val registerNo: String?,
    val sn: String?,
    val systemType: Int?,
    val businessDeviceType: Int?
) : JsCommonBeanVue3() {
    /**
     * With no registerNo, only stationId is sent, as in stationId=7& followed by the base
     * toString() output. The other fields are dropped even when they are set.
     */
    override fun getParams(): String = if (registerNo == null){
            StringBuilder("stationId=").append(stationId).append('&')
                .append(super.toString())
                .toString()
        } else {
            // All six fields are written here. A null gatewayType, sn, systemType or
            // businessDeviceType is appended as the literal text null, as in sn=null.
            StringBuilder("businessDeviceType=")
                .append(businessDeviceType)
                .append("&stationId=")
                .append(stationId)
                .append("&gatewayType=")
                .append(gatewayType)
                .append("&registerNo=")
                .append(registerNo)
                .append("&sn=")
                .append(sn)
                .append("&systemType=")
                .append(systemType)
                .append('&')
                .append(super.toString())
                .toString()
        }

}
