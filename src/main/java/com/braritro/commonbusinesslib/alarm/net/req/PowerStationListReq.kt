package com.braritro.commonbusinesslib.alarm.net.req

/**
 * Power station list request bean
 */
data class PowerStationListReq(
    //search condition
   val matchQuery:String?=null
)
