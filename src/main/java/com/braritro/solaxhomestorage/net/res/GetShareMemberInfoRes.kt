/*
 * Immutable holder of one member's login, nick, share code, site, join time and flags; every field
 * is nullable, including the nested QueryUser, so readers must handle null at each level.
 */
package com.braritro.solaxhomestorage.net.res

data class GetShareMemberInfoRes(
    val authType: Int?,
    val joinTime: String?,
    val loginName: String?,
    val nick: String?,
    val shareCode: String?,
    val siteId: String?,
    val siteName: String?,
    val userId: String?,
    val status: Int?,
    val userImageTag: Int?,
    val owenFlag: Boolean?,
    val queryUser: QueryUser?
)
