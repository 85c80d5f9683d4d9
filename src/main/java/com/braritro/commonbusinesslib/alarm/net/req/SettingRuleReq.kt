package com.braritro.commonbusinesslib.alarm.net.req

/**
 * Unlike MeshSettingRuleReq, this takes a single siteIdList; every field starts null.
 */
data class SettingRuleReq(
    var alarmPushLevel: String? = null,

    var alarmPushType: Int? = null,

    /**
     * Push limitation time
     */
    var dailyPushNum: Int? = null,

    /**
     * site id array
     */
    var siteIdList:List<String>?=null
)
