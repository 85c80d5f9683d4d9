/*
 * Wraps a list of message items with current and pages counters.
 */
package com.braritro.home.net.res

data class MessageListRes(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<MessageItem>? = null
)
