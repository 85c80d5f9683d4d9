/*
 * Request payload whose sole field, wifiSn, identifies the device to reset.
 */
package com.teltator.installer.data.network.req

data class UpdateResetBySnReq(
    val wifiSn: String,//设备SN号
)
