/*
 * Carries ten nullable strings, eight version fields such as armVersion and bmsVersion plus wifiSn
 * and deviceSn; none has a default.
 */
package com.teltator.installer.data.network.resp

data class CurrentInverterVersionResp(

    val dspSlaveVersion: String?,

    val moduleVersion: String?,

    val armVersion: String?,

    val wifiSn: String?,

    val biVersion: String?,

    val bmsVersion: String?,

    val deviceVersion: String?,

    val deviceSn: String?,

    val loaderVersion: String?,

    val arcSoftVersion: String?
)
