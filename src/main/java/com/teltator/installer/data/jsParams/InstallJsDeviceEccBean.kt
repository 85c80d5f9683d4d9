/*
 * Builds the query string for an ECC device page from site, serial, Wi-Fi serial, a remote-update
 * flag and an inverter type, followed by the Vue2 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.BaseVue2Bean

class InstallJsDeviceEccBean(
    val sn: String,
    val wifiSn: String,
    val siteId: String,
    val inverterType: Int,
    val needRemoteUpdate: Int = 0,
) : BaseVue2Bean() {


    /**
     * inverterType comes last among these keys, so needRemoteUpdate 0 and inverterType 2 end in
     * "&needRemoteUpdate=0&inverterType=2&", just before the base part.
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
            .append("&inverterType=")
            .append(inverterType)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
