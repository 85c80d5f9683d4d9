/*
 * Single-field request whose only value, wifiSn, must be a non-null string.
 */
package com.teltator.installer.data.network.req

data class UnBindDeviceMngReq(
    val wifiSn: String
)
