package com.teltator.installer.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.WindowCompat
import com.braritro.commonui.utils.AppHeightUtils

object StatusBarUtil {
    /**
     * dark true gives dark status bar icons (for a light page), false light ones.
     */
    fun darkMode(activity: Activity, dark: Boolean = true) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = dark
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Moves the view's content below the status bar: the bar's height is added to its top
     * padding, and to its height when that is fixed.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val height = getStatusBarHeight(context)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Moves the view's content below the status bar. */
    fun setPadding(context: Context, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
    }

    /** Keeps the view's content above the navigation bar. */
    fun setPaddingBottom(context: Context, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
            view.paddingBottom + AppHeightUtils.getVirtualBarHeight(context))
    }
}
