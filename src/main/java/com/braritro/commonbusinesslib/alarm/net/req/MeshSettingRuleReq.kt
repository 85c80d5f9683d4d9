package com.braritro.commonbusinesslib.alarm.net.req

/**
 * Site ids are split into commercial and household lists here, and every field stays null until
 * set.
 */
data class MeshSettingRuleReq(
    var alarmPushLevel: String? = null,


    var alarmPushType: Int? = null,


    /**
     * Push limitation time
     */
    var dailyPushNum: Int? = null,

    /**
     * site id array
     */
    var commercialSiteIdList: List<String>? = null,

    /**
     * site id array
     */
    var houseHoldSiteIdList: List<String>? = null,


    /**
     * push object
     */
    var pushUserIdList: List<String>? = null,


    var relId: String? = null,

    var userId: String? = null,

    /**
     * User type
     */
    var userType : Int?=null,

    var businessType: Int? = null,
)
