/*
 * Holds a device's identifiers and numeric type codes; btnList, txtList and deviceSubModel are
 * nullable, so callers must check them.
 */
package com.braritro.plant.net.res

data class GetMaintenancePlusRes(
    val deviceModel: Int,
    val deviceType: Int,
    val gwDeviceType: Int,
    val id: String,
    val registerNo: String,
    val sn: String,
    val stationId: String,
    val btnList: List<BtnItemBean>?,
    val txtList: List<MaintenaceItemBean>?,
    val deviceSubModel: Int?
)
