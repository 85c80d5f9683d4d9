/*
 * Immutable request value holding a loginName and a wifiSn, both required.
 */
package com.teltator.installer.data.network.req

data class AccessReq(
    val loginName: String,
    val wifiSn: String
)
