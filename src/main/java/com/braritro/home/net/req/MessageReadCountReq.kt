/*
 * Carries one optional type value, which defaults to null when omitted.
 */
package com.braritro.home.net.req

data class MessageReadCountReq(
    val type: Int? = null
)
