/*
 * Immutable request value holding wifiSn, notes and siteId, all required.
 */
package com.teltator.installer.data.network.req

data class AddDeviceMngReq(
    val wifiSn: String,
    val notes: String,
    val siteId: String,
)
