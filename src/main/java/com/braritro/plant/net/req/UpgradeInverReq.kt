/*
 * Immutable value of deviceType, registerNo and sn, carrying no stationId field.
 */
package com.braritro.plant.net.req

data class UpgradeInverReq(

    val deviceType: Int,
    val registerNo:String,
    val sn:String
)
