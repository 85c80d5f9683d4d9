/*
 * Bundles optional push-level, type, daily-count, site-id and SubUser list fields; userId alone
 * has no default and must be supplied.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class MeshQueryRuleRes(
    val alarmPushLevelList: List<String>? = null,
    val alarmPushType: Int? = null,
    val dailyPushNum: String? = null,
    val commercialSiteIdList: List<String>? = null,
    val houseHoldSiteIdList: List<String>? = null,
    val userIdentityList: List<SubUser>? = null,
    val userId: String
)
