/*
 * Holds one device search result; every field is nullable but has no default, so each must be
 * passed.
 */
package com.teltator.installer.data.network.resp

data class CommercialDeviceSearchBean(
    val deviceModel: Int?,
    val deviceModelName: String?,
    val deviceName: String?,
    val deviceType: Int?,
    val registerNo: String?,
    val sn: String?,
    val stationId: String?,
    val stationName: String?
)
