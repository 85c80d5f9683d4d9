/*
 * Builds the pile parameters (serials, type and online status) into a query string ahead of the
 * HsBaseVue2Bean parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

class HsJsEvcControlBean(
    val sn: String,
    val wifiSn: String,
    val pileType: Int, //桩设备型号
    val onLineStatus: Int, //桩是否在线状态
    val grayScale: String = (HSLocalUserManager.getV5User()?.version ?: "").lowercase(),
) : HsBaseVue2Bean() {
    /**
     * pileType and onLineStatus are written as plain integers, for example
     * sn=D1&wifiSn=W1&pileType=3&onLineStatus=1& followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder()
            .append("sn=").append(sn)
            .append("&wifiSn=").append(wifiSn)
            .append("&pileType=").append(pileType)
            .append("&onLineStatus=").append(onLineStatus)
            .append("&").append(super.getParams()).toString()
    }
}
