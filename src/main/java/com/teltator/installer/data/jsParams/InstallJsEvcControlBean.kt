/*
 * Builds the query string for a charger control page from its serial, Wi-Fi serial, pile type and
 * online status, followed by the Vue2 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.BaseVue2Bean

class InstallJsEvcControlBean(
    val sn: String,
    val wifiSn: String,
    val pileType: Int,
    val onLineStatus: Int,
) : BaseVue2Bean() {

    /**
     * Unlike the device beans, this one sends no siteId: the string starts with "sn=" and the two
     * Int fields are written as decimal numbers.
     */
    override fun getParams(): String {
        return StringBuilder("sn=")
            .append(sn)
            .append("&wifiSn=")
            .append(wifiSn)
            .append("&pileType=")
            .append(pileType)
            .append("&onLineStatus=")
            .append(onLineStatus)
            .append("&")
            .append(super.getParams())
            .toString()
    }

}
