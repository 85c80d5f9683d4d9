/*
 * Holds optional push settings and one site-id list; the first three fields are mutable.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class QueryRuleRes(
    var alarmPushLevelList: List<String>? = null,
    var alarmPushType: Int? = null,
    var dailyPushNum: String? = null,
    val siteIdList: List<String>? = null
)
