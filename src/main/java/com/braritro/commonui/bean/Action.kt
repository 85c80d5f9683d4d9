/*
 * Holds an action with a numeric type and an optional URL.
 */
package com.braritro.commonui.bean

data class Action(
    val type: Int,
    val url: String?
)
