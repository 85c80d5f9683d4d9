/*
 * Carries a device's serial numbers, type code and changeable module type.
 */
package com.teltator.installer.device.bean

data class DeviceUpdateBean(
    val sn: String,
    val wifiSn: String,
    var moduleType: Int,
    val deviceTypeCode: Int
)
