/*
 * Request naming two users plus a mutable list of end-user ids, all required.
 */
package com.teltator.installer.data.network.req

data class TransferEndUserReq(
    /**
     * 当前用户id
     */
    val currentUserId: String,
    /**
     * 终端用户id
     */
    val targetRelId: String,
    val transferEndUser: MutableList<String>
)
