/*
 * Pairs a required type with an optional list of message ids.
 */
package com.braritro.home.net.req

data class MessageUpdateReq(
    val type: Int,
    val messageIds: List<String>? = null,
)
