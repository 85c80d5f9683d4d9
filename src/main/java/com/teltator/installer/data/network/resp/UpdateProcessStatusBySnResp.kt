/*
 * Groups two nullable strings and two nullable Int values, wifiSn through successFlag.
 */
package com.teltator.installer.data.network.resp

data class UpdateProcessStatusBySnResp
    (
    val wifiSn:String?,
    val wifiVersion:String?,
    val downloaded:Int?,
    val successFlag:Int?
)
