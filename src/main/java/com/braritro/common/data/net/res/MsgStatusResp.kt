/*
 * Message totals from getMsgStatus; each nullable count defaults to zero.
 */
package com.braritro.common.data.net.res

data class MsgStatusResp(
    val allCount: Int? = 0,
    val readCount: Int? = 0,
    val unreadCount: Int? = 0
)
