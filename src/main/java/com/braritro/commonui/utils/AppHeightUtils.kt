package com.braritro.commonui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics

/**
 * Window sizes: the usable width and height, the real height of the display and the height of the
 * navigation bar (the difference between the two).
 */
object AppHeightUtils {

    @JvmStatic
    fun getWith(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getRealHeight(context: Context): Int {
        val activity = findActivity(context) ?: return getHeight(context)
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    @JvmStatic
    fun getVirtualBarHeight(context: Context): Int =
        (getRealHeight(context) - getHeight(context)).coerceAtLeast(0)

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
