/*
 * Carries configVersion, deviceVersion and wifiSn for a data hub, each nullable.
 */
package com.teltator.installer.data.network.resp

data class CurrentDataHubVersionResp(

    val configVersion: String?,

    val wifiSn: String?,

    val deviceVersion: String?
)
