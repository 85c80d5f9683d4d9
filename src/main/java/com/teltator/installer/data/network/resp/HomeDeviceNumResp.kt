/*
 * Holds deviceTotal, online and offline as strings; HomeDataResp nests it as deviceNum.
 */
package com.teltator.installer.data.network.resp

data class HomeDeviceNumResp(
    val deviceTotal: String,
    val online: String,
    val offline: String
)
