/*
 * Latest-version details returned by the upgrade query; upgradeType alone is a var and can be
 * reassigned after the response arrives.
 */
package com.braritro.upgradeapplib.net.res

data class UpgradeRes(
    val appName: String,
    val cancelButton: String,
    val id: Int,
    val lowVersionCode: String,
    val platform: Int,
    val region: Int,

    val upgradeButton: String,
    val upgradeContent: String,
    val upgradeTime: String,
    var upgradeType: Int,
    val versionCode: Int,
    val versionName: String,
    val upgradeTitle: String
)
