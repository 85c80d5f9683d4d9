/*
 * Holds a guide step's action: offsets default to zero, plus sequence, total and direction.
 */
package com.braritro.solaxhomestorage.bean

data class GuideViewAction(
    val xOffset: Float = 0f,
    val yOffset: Float = 0f,
    val seq: Int,
    val total: Int,
    val direction: Int
)
