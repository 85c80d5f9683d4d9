package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

/**
 * remoteUrls is handed to the base as remoteUrl instead of being appended here as a query parameter.
 */
class HsJsRemoteSettingsBean(
    val remoteUrls: String,
    val sn: String,
    val wifiSn: String,
    val adapterConnectBat: Int,
) : HsBaseVue2Bean(remoteUrl = remoteUrls) {

    override fun getParams(): String {
        return StringBuilder()
            .append("sn=").append(sn)
            .append("&wifiSn=").append(wifiSn)
            .append("&adapterConnectBat=").append(adapterConnectBat)
            .append("&").append(super.getParams()).toString()
    }
}
