/*
 * Holds one member entry of a shared plant; every property is nullable and has no default value.
 */
package com.braritro.solaxhomestorage.net.res

data class SharePlantMemberRecords(
    val authType: Int?,
    val inviteRecordId: String?,
    val joinTime: String?,
    val loginName: String?,
    val nick: String?,
    val owenFlag: Boolean?,
    val shareCode: String?,
    val status: Int?,
    val userId: String?,
    val userImageTag: Int?
)
