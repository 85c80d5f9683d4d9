package com.braritro.util

import android.content.Context
import android.util.TypedValue

/**
 * Screen size and unit conversions, from the display metrics of the given context.
 */
object ScreenUtils {
    fun getScreenDensity(context: Context): Float = context.resources.displayMetrics.density

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun dpToPxFloat(context: Context, dp: Float): Float = dp * getScreenDensity(context)

    /** Rounded to the nearest pixel. */
    fun dpToPx(context: Context, dp: Float): Int = (dpToPxFloat(context, dp) + 0.5f).toInt()

    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
