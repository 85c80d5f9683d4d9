/*
 * Builds a query string from a station id, a register number and optional gateway, serial, model
 * and scheme values, with the base class's string form after a final &. It also passes
 * hideTitleBar = 1 to the base.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsDemandControlBean(
    val stationId: String,
    val registerNo: String,
    val getwayType: Int? = null,
    val sn:String? = null,
    val deviceModel: Int?=null,
    val alieoScheme:Int?
) : JsCommonBeanVue3(hideTitleBar = 1) {

    override fun getParams(): String {
        val superParams = super.toString()
        // Four branches choose whether getwayType and sn appear, and a null one is left out. A
        // null deviceModel or alieoScheme is still written, as the text null, for example
        // deviceModel=null.
        return when {
            getwayType == null -> {
                when (sn) {
                    null -> "stationId=$stationId&registerNo=$registerNo&deviceModel=$deviceModel&alieoScheme=$alieoScheme" +
                            "&$superParams"
                    else -> "stationId=$stationId&registerNo=$registerNo&sn=$sn&deviceModel=$deviceModel&alieoScheme=$alieoScheme" +
                            "&$superParams"
                }

            }
            else -> {
                when (sn) {
                    null -> "stationId=$stationId&registerNo=$registerNo&getwayType=$getwayType&deviceModel=$deviceModel&alieoScheme=$alieoScheme" +
                            "&$superParams"
                    else -> "stationId=$stationId&registerNo=$registerNo&getwayType=$getwayType&sn=$sn&deviceModel=$deviceModel&alieoScheme=$alieoScheme" +
                            "&$superParams"
                }
            }
        }
    }
}
