/*
 * Describes one device's online state, access time, network mode and type strings, identified by
 * sn and wifiSn.
 */
package com.teltator.installer.data.network.resp

data class GetDeviceStatusResp(
    val wifiSn: String,
    val sn: String,
    val onLineStatus: Int,
    val accessTime: String,
    val networkMode: String,
    val pileType: String,
    val typePhase: String,
    val typePower: String,
    val typeCharger: String,
    val moduleType: Int
)
