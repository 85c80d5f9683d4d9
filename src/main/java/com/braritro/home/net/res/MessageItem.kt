/*
 * Holds a message's ids, alarm details and text, all nullable and null by default.
 */
package com.braritro.home.net.res

data class MessageItem(
    var isChecked: Boolean = false,
    val messageId: String? = null,
    val status: Int? = null,
    val platformMessageTypeName: String? = null,
    val title: String? = null,
    val time: String? = null,
    val sn: String? = null,
    val alarmId: String? = null,
    val alarmLevel: Int? = null,
    val content: String? = null,
)
