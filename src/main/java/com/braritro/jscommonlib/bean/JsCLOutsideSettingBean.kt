/*
 * Builds the query for an outside-setting request on a data class where the nullable getwayType
 * and sn decide which pairs appear. getParams picks one of four branches depending on whether each
 * of them is null. Every branch writes anyProxy, stationId and registerNo first and alieoScheme
 * last. When both getwayType and sn are present, getwayType comes before sn.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * "anyProxy":匿名代理()int
 * "stationId":	电站ID	string
 * "registerNo":	注册码	string
 * "getwayType":	网关类型 int
 * "sn":	设备sn（网关位置序列号） string
 */
data class JsCLOutsideSettingBean(
    val stationId: String,
    val registerNo: String,
    val getwayType: Int? = null,
    val sn:String?=null,
    val anyProxy: Int = 1,
    val alieoScheme:Int?
): JsCommonBeanVue3() {
    override fun getParams(): String {
        // In every branch, the text after the final '&' is this super.toString() result, which is
        // taken once before the branching.
        val string = super.toString()
        // Example: getwayType 3, sn null, stationId a, registerNo b and alieoScheme 2 take the
        // third branch, giving anyProxy=1&stationId=a&registerNo=b&getwayType=3&alieoScheme=2&
        // followed by that text.
        if (getwayType == null) {
            if (sn == null) {
                return StringBuilder().apply {
                    append("anyProxy=").append(anyProxy)
                    append("&stationId=").append(stationId)
                    append("&registerNo=").append(registerNo)
                    // alieoScheme has no default, so callers must pass it, and a null value is
                    // written as alieoScheme=null rather than left out.
                    append("&alieoScheme=").append(alieoScheme)
                    append('&').append(string)
                }.toString()
            }else{
                return StringBuilder().apply {
                    append("anyProxy=").append(anyProxy)
                    append("&stationId=").append(stationId)
                    append("&registerNo=").append(registerNo)
                    append("&sn=").append(sn)
                    append("&alieoScheme=").append(alieoScheme)
                    append('&').append(string)
                }.toString()
            }
        }else{
            if(sn==null){
                return StringBuilder().apply {
                    append("anyProxy=").append(anyProxy)
                    append("&stationId=").append(stationId)
                    append("&registerNo=").append(registerNo)
                    append("&getwayType=").append(getwayType)
                    append("&alieoScheme=").append(alieoScheme)
                    append('&').append(string)
                }.toString()
            }else{
                return StringBuilder().apply {
                    append("anyProxy=").append(anyProxy)
                    append("&stationId=").append(stationId)
                    append("&registerNo=").append(registerNo)
                    append("&getwayType=").append(getwayType)
                    append("&sn=").append(sn)
                    append("&alieoScheme=").append(alieoScheme)
                    append('&').append(string)
                }.toString()
            }
        }
    }

}
