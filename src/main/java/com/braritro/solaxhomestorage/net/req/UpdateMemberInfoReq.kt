/*
 * Request value whose reqTime defaults to the wall-clock milliseconds at construction time.
 */
package com.braritro.solaxhomestorage.net.req

data class UpdateMemberInfoReq(
    val shareCode: String,
    val inviteRecordId: String,
    val nick: String,
    val authType: Int?,
    val reqTime: Long = System.currentTimeMillis(),
)
