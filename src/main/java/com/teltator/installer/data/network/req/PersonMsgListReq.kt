/*
 * A plain class, not a data class, so instances compare by identity; five per page by default.
 */
package com.teltator.installer.data.network.req

class PersonMsgListReq(
    val pageNo: Int,
    val pageSize: Int = 5
)
