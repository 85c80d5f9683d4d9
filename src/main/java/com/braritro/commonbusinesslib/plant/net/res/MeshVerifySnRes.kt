/*
 * Result of a serial number check: one required flag plus nullable device details, with the last
 * three defaulting to null.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class MeshVerifySnRes (
    val isAvailabilityFlag :Boolean,
    val networkMode:String?,
    val moduleCategory:Int?,
    val moduleDeviceType:Int?,
    val bluetoothCap:Boolean?,
    val businessType:Int?,
    val typeId:Int? = null,
    val modelId:Int? = null,
    val deviceModel:Int? = null,
    ){
}
