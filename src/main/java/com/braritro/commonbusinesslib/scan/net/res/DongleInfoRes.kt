/*
 * Holds the dongle details read from the lookup response; every field except deviceType is
 * declared nullable, so callers must handle absent values.
 */
package com.braritro.commonbusinesslib.scan.net.res

data class DongleInfoRes(
    val wsn: String?,
    val deviceSn: String?,
    val category: Int?,
    val deviceTypeDevWifi: Int?,
    val deviceType: Int,
    val networkType: String?,
    val bluetoothCap: Boolean?,
) {
    /**
     * Hand-built in the generated data class shape; a null field is appended as the text null, for
     * example category=null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("DongleInfoRes(wsn=")
            .append(wsn)
            .append(", deviceSn=")
            .append(deviceSn)
            .append(", category=")
            .append(category)
            .append(", deviceTypeDevWifi=")
            .append(deviceTypeDevWifi)
            .append(", deviceType=")
            .append(deviceType)
            .append(", networkType=")
            .append(networkType)
            .append(", bluetoothCap=")
            .append(bluetoothCap)
            .append(")")
            .toString()
    }
}
