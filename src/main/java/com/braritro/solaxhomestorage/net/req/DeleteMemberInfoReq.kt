/*
 * Names an invite record and share code, stamped with a request time.
 */
package com.braritro.solaxhomestorage.net.req

data class DeleteMemberInfoReq(
    val inviteRecordId: String,
    val shareCode: String,
    val reqTime: Long = System.currentTimeMillis()
)
