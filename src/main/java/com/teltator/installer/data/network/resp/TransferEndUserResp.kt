/*
 * Non-null transfer result: a transferUserId, a Boolean flag and a msg string.
 */
package com.teltator.installer.data.network.resp

data class TransferEndUserResp(
    val transferUserId: String,
    val flag: Boolean,
    val msg: String
)
