package com.braritro.solaxhomestorage.net.res

/**
 * A device taking part in an application scene; unbindFlag 1 marks one that was removed.
 */
data class SceneDevice(
    val devName: String?,
    val deviceSn: String?,
    val workStatus: String?,
    val picUrl: String?,
    val unbindFlag: Int?
)
