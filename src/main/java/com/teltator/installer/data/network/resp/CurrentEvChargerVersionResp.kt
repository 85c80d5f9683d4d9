/*
 * Carries charger versions, wifiSn, deviceSn and plugStatus, all nullable; only typeScreen has a
 * default, 0, so construction may omit it.
 */
package com.teltator.installer.data.network.resp

data class CurrentEvChargerVersionResp(

    val moduleVersion: String?,

    val wifiSn: String?,

    val deviceVersion: String?,

    val lcdVersion: String?,

    val typeScreen: Int? = 0,

    val deviceSn: String?,

    val plugStatus: Int?
)
