/*
 * Request body carrying wifiSn, sn and moduleType, all of them required.
 */
package com.teltator.installer.data.network.req

data class GetPowerReq(
    val wifiSn: String,
    val sn: String,
    val moduleType: Int
)
