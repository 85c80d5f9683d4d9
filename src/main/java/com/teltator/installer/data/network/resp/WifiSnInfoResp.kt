/*
 * Holds one response payload of flags and numeric codes; only networkMode and onLineStatus are
 * nullable, so every other field must be supplied.
 */
package com.teltator.installer.data.network.resp

data class WifiSnInfoResp(
    val isAvailabilityFlag: Boolean,
    val moduleType: Int,
    val networkMode: String?,
    val onLineStatus: Int?,
    val siteAccessFlag: Int,
    val snStatus: Int,
    val useStatus: Int,
    val moduleCategory: Int,
    val moduleDeviceType: Int,
    val bluetoothCap: Boolean,
)
