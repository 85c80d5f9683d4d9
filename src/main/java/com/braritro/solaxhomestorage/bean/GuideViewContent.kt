/*
 * Holds guide content placement; each instance gets its own empty highlight list by default.
 */
package com.braritro.solaxhomestorage.bean

data class GuideViewContent(
    val xOffset: Float = 0f,
    val yOffset: Float = 0f,
    val direction: Int,
    val content: Int,
    val highlight: MutableList<Int> = arrayListOf(),
)
