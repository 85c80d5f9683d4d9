/*
 * Request body with two required strings; copy() keeps the original reqTime unless a new one is
 * passed.
 */
package com.braritro.solaxhomestorage.net.req

data class GetShareMemberInfoReq(
    val inviteRecordId: String,
    val shareCode: String,
    val reqTime: Long = System.currentTimeMillis()
)
