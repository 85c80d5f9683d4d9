/*
 * Carries paging and filter values; only type has no null default.
 */
package com.braritro.home.net.req

data class MessageListReq(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val status: Int? = null,
    val type: Int,
)
