/*
 * Carries a device's type, protocol, network mode and Bluetooth capability, all nullable and null
 * by default. The toString, hashCode and equals overrides are written by hand over those four
 * fields.
 */
package com.braritro.plant.net.res

data class WifiSnStatusRes(
    val deviceType: Int? = null,
    val protocolType: Int? = null,
    val networkMode: String? = null,
    val bluetoothCap: Boolean? = null
) {

    override fun toString(): String {
        return "WifiSnStatusRes(deviceType=$deviceType, protocolType=$protocolType, networkMode=$networkMode, bluetoothCap=$bluetoothCap)"
    }

    /**
     * Null fields hash to 0 through Any?.hashCode(), so an instance with all four fields null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceType.hashCode()
        result = 31 * result + protocolType.hashCode()
        result = 31 * result + networkMode.hashCode()
        result = 31 * result + bluetoothCap.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiSnStatusRes) return false

        if (deviceType != other.deviceType) return false
        if (protocolType != other.protocolType) return false
        if (networkMode != other.networkMode) return false
        if (bluetoothCap != other.bluetoothCap) return false

        return true
    }


}
