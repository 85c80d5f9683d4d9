/*
 * Builds a query string from station, register and scheme values, choosing one of four layouts by
 * which of getwayType and sn are non-null. Being a data class, its equality and copy follow the
 * five constructor values. It passes isShowNoStationToke = 1 to the base constructor.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsStrategyManageBean(
    val stationId: String, val registerNo: String,
    val getwayType: Int? = null, val sn: String? = null,
    val alieoScheme: Int?,
) : JsCommonBeanVue3(isShowNoStationToke = 1) {

    override fun getParams(): String {
        // The same tail string is appended at the end of all four branches.
        val params = super.toString()
        // getwayType and sn are each written only when non-null, getwayType before sn; alieoScheme
        // is always written, and a null one appears as the text null.
        return if (getwayType == null)
            if (sn == null)
                // Example: stationId=S1, registerNo=R1, alieoScheme=2 gives
                // "stationId=S1&registerNo=R1&alieoScheme=2&" plus the base part.
                StringBuilder("stationId=")
                    .append(stationId).append("&registerNo=")
                    .append(registerNo)
                    .append("&alieoScheme=")
                    .append(alieoScheme).append("&")
                    .append(params)
                    .toString()
            else
                StringBuilder("stationId=")
                    .append(stationId).append("&registerNo=")
                    .append(registerNo).append("&sn=")
                    .append(sn)
                    .append("&alieoScheme=")
                    .append(alieoScheme).append("&")
                    .append(params)
                    .toString()
        else
            if (sn == null)
                // Example: getwayType=3, sn=null, alieoScheme=2 gives
                // stationId=S1&registerNo=R1&getwayType=3&alieoScheme=2& followed by the tail.
                StringBuilder("stationId=")
                    .append(stationId).append("&registerNo=")
                    .append(registerNo).append("&getwayType=")
                    .append(getwayType)
                    .append("&alieoScheme=")
                    .append(alieoScheme).append("&")
                    .append(params).toString()
            else
                StringBuilder("stationId=")
                    .append(stationId).append("&registerNo=")
                    .append(registerNo).append("&getwayType=")
                    .append(getwayType).append("&sn=")
                    .append(sn)
                    .append("&alieoScheme=")
                    .append(alieoScheme).append("&")
                    .append(params)
                    .toString()
    }

}
