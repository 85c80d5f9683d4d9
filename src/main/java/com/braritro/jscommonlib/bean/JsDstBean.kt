/*
 * Packs an on/off value, an edit flag and start and end setting strings into a query string ahead
 * of the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * canEdit falls back to 1 when the caller leaves it out.
 */
class JsDstBean(startDSTSetObj: String, endDSTSetObj: String, isOpenDST:Int,canEdit:Int=1)
    : JsCommonBeanVue3() {
    override fun getParams(): String {
        val sb = StringBuilder()
        // The start and end strings go in as passed, for example
        // isOpenDST=1&canEdit=1&startDSTSetObj=<start>&endDSTSetObj=<end>&<base>.
        sb.append("isOpenDST=")
            .append(isOpenDST)
            .append("&canEdit=")
            .append(canEdit)
            .append("&startDSTSetObj=")
            .append(startDSTSetObj)
            .append("&endDSTSetObj=")
            .append(endDSTSetObj)
            .append("&")
            .append(super.getParams())
        return sb.toString()
    }

    val startDSTSetObj:String
    val endDSTSetObj:String
    val isOpenDST:Int
    val canEdit:Int

    init {
        this.isOpenDST = isOpenDST;
        this.startDSTSetObj = startDSTSetObj
        this.endDSTSetObj = endDSTSetObj
        this.canEdit = canEdit
    }
}
