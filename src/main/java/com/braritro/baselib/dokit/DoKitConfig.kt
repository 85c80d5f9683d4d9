/*
 * Keeps H5 debug settings that can be changed only through setConfig.
 */
package com.braritro.baselib.dokit

object DoKitConfig {

    var h5DebugOpen = false
        private set
    var h5DebugIp = ""
        private set
    var h5DebugPort = ""
        private set

    val targetDebugUrl: String
        get() = "$h5DebugIp${if (h5DebugPort.isEmpty()) "" else ":$h5DebugPort"}"

    fun setConfig(
        h5DebugOpen: Boolean,
        targetIp: String,
        targetPort: String
    ) {
        this.h5DebugOpen = h5DebugOpen
        h5DebugIp = targetIp
        h5DebugPort = targetPort
    }
}
