/*
 * Reports category, device type and network type; bluetoothCap defaults to false when omitted.
 */
package com.braritro.solaxhomestorage.net.res

data class CheckWifiSnResp(
    val category: Int,
    val deviceType: Int,
    val bluetoothCap: Boolean = false,
    val networkType: String
)
