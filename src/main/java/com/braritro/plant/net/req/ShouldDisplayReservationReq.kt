/*
 * Immutable value of four fields; the generated equals and copy cover each one.
 */
package com.braritro.plant.net.req

data class ShouldDisplayReservationReq(
    val deviceType:Int,
    val registerNo:String,
    val sn:String,
    val stationId:String,
)
