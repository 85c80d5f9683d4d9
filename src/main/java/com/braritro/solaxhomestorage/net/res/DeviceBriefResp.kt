/*
 * Holds a brief device record; every field is nullable and defaults to null.
 */
package com.braritro.solaxhomestorage.net.res

data class DeviceBriefResp(
    val deviceSn:String? = null,
    val wsn:String? = null,
    val siteId:String? = null,
    val deviceTypeName:String? = null,
    val deviceType:Int? = null,
    val devName:String? = null
)
