package com.braritro.solaxhomestorage.bean

/**
 * Only direction has no default, so every target must give its pointer direction.
 */
data class GuideViewTarget(
    // View 左上角的 xOffset
    val xOffset:Float = 0f,
    // View 左上角的 yOffset
    val yOffset:Float = 0f,
    val width:Float = 0f,
    val height:Float = 0f,
    val imgSrc:Int = 0,
    // 指针的方向
    val direction:Int,
) {
}
