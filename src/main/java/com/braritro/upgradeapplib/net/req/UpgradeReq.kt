/*
 * Request body for the upgrade query; platform is 1 unless another value is passed.
 */
package com.braritro.upgradeapplib.net.req

data class UpgradeReq(
    val appId: Int,
    val versionCode: Int,
    val platform: Int = 1
){
    override fun toString(): String {
        return "UpgradeReq(appId=$appId, versionCode=$versionCode, platform=$platform)"
    }
}
