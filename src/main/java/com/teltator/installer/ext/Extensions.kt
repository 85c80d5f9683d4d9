/*
 * Helpers that strip a leading minus sign from a string and convert dp to pixels.
 */
package com.teltator.installer.ext

import android.content.Context
import android.util.TypedValue

fun String.absString(): String {
    var str = this
    // Only one leading "-" is removed, so "--5" becomes "-5".
    if (str.startsWith("-")) {
        str = str.substring(1, str.length)
    }
    return str
}

//扩展方法
fun Float.dp2px(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
    )
}
