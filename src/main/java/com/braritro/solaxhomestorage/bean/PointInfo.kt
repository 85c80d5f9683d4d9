/*
 * Holds x and y offsets, both defaulting to 0f, plus a required direction.
 */
package com.braritro.solaxhomestorage.bean

data class PointInfo(val xOffset: Float = 0f, val yOffset: Float = 0f, val direction: Int)
