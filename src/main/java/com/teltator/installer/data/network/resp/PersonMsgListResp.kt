/*
 * Holds one page of MsgItem records with the total, pages, current and size counters.
 */
package com.teltator.installer.data.network.resp

data class PersonMsgListResp(
    val total: Int,
    val pages: Int,
    val current: Int,
    val size: Int,
    val records: List<MsgItem>
)
