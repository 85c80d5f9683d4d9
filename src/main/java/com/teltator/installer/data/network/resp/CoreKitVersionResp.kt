/*
 * Carries moduleVersion and transmitterVersion with wifiSn and deviceSn, each nullable.
 */
package com.teltator.installer.data.network.resp

data class CoreKitVersionResp(

    val moduleVersion: String?,

    val wifiSn: String?,

    val deviceSn: String?,

    val transmitterVersion: String?
)
