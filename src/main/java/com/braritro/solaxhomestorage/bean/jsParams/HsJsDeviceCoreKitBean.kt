/*
 * Builds a query string from the device serials and an update flag, then appends the
 * HsBaseVue2Bean parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

class HsJsDeviceCoreKitBean(
    val sn: String,
    val wifiSn: String,
    val needRemoteUpdate: Int = 0,
    val grayScale: String = (HSLocalUserManager.getV5User()?.version ?: "").lowercase()
) : HsBaseVue2Bean() {
    override fun getParams(): String {
        return StringBuilder()
            .append("sn=").append(sn)
            .append("&wifiSn=").append(wifiSn)
            .append("&needRemoteUpdate=").append(needRemoteUpdate)
            .append("&").append(super.getParams()).toString()
    }
}
