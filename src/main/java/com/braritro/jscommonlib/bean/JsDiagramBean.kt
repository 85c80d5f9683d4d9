/*
 * Builds a query string from a register number, a serial and two integer codes, with the base
 * class's string form last. It hides the title bar by passing hideTitleBar = 1.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

data class JsDiagramBean(
    val registerNo: String,
    val sn:String,
    val diagramDeviceType: Int,
    val deviceModel:Int) : JsCommonBeanVue3(hideTitleBar = 1) {

    override fun getParams(): String {
        val superParams = super.toString()
        return "registerNo=${registerNo}&sn=${sn}&diagramDeviceType=${diagramDeviceType}&deviceModel=${deviceModel}&$superParams"

    }
}
