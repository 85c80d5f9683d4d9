/*
 * Builds the query string for a core kit device page from its site, serial and Wi-Fi serial, plus
 * a remote-update flag, followed by the Vue2 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.BaseVue2Bean

class InstallJsDeviceCoreKitBean(
    val sn: String,
    val wifiSn: String,
    val siteId: String,
    val needRemoteUpdate: Int = 0,
) : BaseVue2Bean() {

    /**
     * needRemoteUpdate defaults to 0, so callers that leave it out still send
     * "needRemoteUpdate=0".
     */
    override fun getParams(): String {
        return StringBuilder("siteId=")
            .append(siteId)
            .append("&sn=")
            .append(sn)
            .append("&wifiSn=")
            .append(wifiSn)
            .append("&needRemoteUpdate=")
            .append(needRemoteUpdate)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
