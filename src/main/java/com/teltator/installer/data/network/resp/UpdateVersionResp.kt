package com.teltator.installer.data.network.resp

/**
 * Carries eight values; only longVersion, taskId and remark may be null.
 */
data class UpdateVersionResp (val componentType:Int,val moduleType:Int,val wifiSn:String,val id:String,val version:String,val longVersion:String?,val taskId:String?,val remark:String?)
