package com.braritro.plant.net.res

/**
 * One upgradable module of a device: its current and latest versions. snLoopItem is the module's
 * upgrade progress, joined in by deviceModule once the status has been read.
 */
data class DeviceVersion(
    val deviceModule: Int? = null,
    val deviceModuleName: String? = null,
    val deviceModuleVerCurrent: String? = null,
    val deviceModuleVerLatest: String? = null,
    val deviceModuleVerLatestRemark: String? = null,
    val upgradeable: Boolean? = null,
    var snLoopItem: SnLoopItem? = null
)
