/*
 * Holds status, time, title, content and type name, all nullable and defaulting to null.
 */
package com.braritro.home.net.res

data class MessageDetailRes(
    val status: Int? = null,
    val time: String? = null,
    val title: String? = null,
    val content: String? = null,
    val platformMessageTypeName: String? = null
)
