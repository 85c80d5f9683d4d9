/*
 * Holds a title, content and Action, each of which may be null.
 */
package com.braritro.commonui.bean

data class PushContent(
    val title: String?,
    val content: String?,
    val action: Action?
)
