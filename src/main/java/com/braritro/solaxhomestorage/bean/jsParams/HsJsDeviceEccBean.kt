/*
 * Builds serials, an update flag and inverterType into a query string, followed by the
 * HsBaseVue2Bean parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

class HsJsDeviceEccBean(
    val sn: String,
    val wifiSn: String,
    val inverterType: Int,//逆变器的关联机型
    val needRemoteUpdate: Int = 0,
    val grayScale: String = (HSLocalUserManager.getV5User()?.version ?: "").lowercase()
) : HsBaseVue2Bean() {
    override fun getParams(): String {
        return StringBuilder()
            .append("sn=").append(sn)
            .append("&wifiSn=").append(wifiSn)
            .append("&needRemoteUpdate=").append(needRemoteUpdate)
            .append("&inverterType=").append(inverterType)
            .append("&").append(super.getParams()).toString()
    }
}
