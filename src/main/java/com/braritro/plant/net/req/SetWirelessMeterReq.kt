/*
 * Immutable holder for registerNo, level and sn; equality compares all three fields.
 */
package com.braritro.plant.net.req

data class SetWirelessMeterReq (

    val registerNo:String,
    val level:Int,
    val sn:String
)
