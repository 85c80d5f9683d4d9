package com.braritro.baselib.config

/**
 * Whether this build is an ODM (rebranded) build that takes AppConfigs. This app is not one.
 */
object AppConfigSwitchManager {
    @JvmField
    val odmConfigEnable = false

    fun getOdmConfigEnable() = odmConfigEnable
}
