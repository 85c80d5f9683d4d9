/*
 * Upgrade request keyed by upgradeType, wifiSn and taskId; batterySn may be omitted and then
 * defaults to an empty string.
 */
package com.teltator.installer.data.network.req

data class UpgradeVersionReq(
    val upgradeType: Int,
    val wifiSn: String,
    val taskId: String,
    val batterySn: String? = ""
)
