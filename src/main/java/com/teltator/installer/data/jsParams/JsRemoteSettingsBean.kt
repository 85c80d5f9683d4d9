/*
 * Builds the query string for a remote settings page from site, serial and Wi-Fi serial, followed
 * by the Vue2 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.BaseVue2Bean

class JsRemoteSettingsBean(
    val remoteUrls: String,
    val sn: String,
    val wifiSn: String,
    val siteId: String,
) : BaseVue2Bean(remoteUrl = remoteUrls) {

    /**
     * remoteUrls is not written here; the constructor passes it to the base bean as remoteUrl
     * instead.
     */
    override fun getParams(): String {
        return StringBuilder("siteId=")
            .append(siteId)
            .append("&sn=")
            .append(sn)
            .append("&wifiSn=")
            .append(wifiSn)
            .append("&")
            .append(super.getParams())
            .toString()
    }

}
