package com.braritro.home.net.res

/**
 * Read-state count of the message centre; the list screen reads the unread count.
 */
data class MessageReadCountRes(
    val unreadCount: Int? = 0
)
