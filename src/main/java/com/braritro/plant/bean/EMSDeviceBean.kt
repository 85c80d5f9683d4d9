/*
 * Holds a device's sn, its editable name and a fixed emsDeviceType.
 */
package com.braritro.plant.bean

data class EMSDeviceBean (
    var sn:String,
    var name:String,
    val emsDeviceType:Int,
)
