/*
 * Pairs a numeric style type with a numeric priority.
 */
package com.braritro.commonui.bean

data class DisplayConfig(
    val styleType: Int,
    val priority: Int
)
