/*
 * Immutable value that adds firmwareName to the deviceType, registerNo, sn and stationId fields.
 */
package com.braritro.plant.net.req

data class UpgradeFirmwareReq(
    val deviceType:Int ,
    val firmwareName:String,
    val registerNo:String,
    val sn:String ,
    val stationId:String,
)
