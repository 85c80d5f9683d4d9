/*
 * Pairs Int text entries, empty by default, with a required direction code.
 */
package com.braritro.solaxhomestorage.bean

data class GuideViewTargetText(
    // 文字
    val textList : MutableList<Int> = mutableListOf(),
    // 文字的方向
    val direction:Int,
) {
}
