/*
 * Carries one device's details; only devName must be given, and the other fields may be omitted.
 */
package com.braritro.solaxhomestorage.net.res

data class DeviceInfoResp(
    val devName:String,
    val siteId:String?,
    val category:Int?,
    val deviceType:Int = -1,
    val sn:String? = null,
    val rsrp:String? = null,
    val onlineStatus:Int = 0,
    val wsn:String? = null,
    val connectBat:Int? = null,
    val configFlag:Int? = null,
    val mainPicUrl:String? = null,
    val thumbnailPicUrl:String? = null,
    val networkConnectionType:Int? = -1
)
