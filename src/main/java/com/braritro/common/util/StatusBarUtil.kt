package com.braritro.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.braritro.commonui.utils.AppHeightUtils

/**
 * The status bar: drawn transparent or in a colour over the content, dark or light icons, and the
 * padding that keeps a title bar clear of it.
 */
object StatusBarUtil {

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) = setWithColor(activity, Color.TRANSPARENT)

    @JvmStatic
    fun setWithColor(activity: Activity, color: Int) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = color
    }

    /** Dark icons on a light status bar when [dark] is true, light icons otherwise. */
    @JvmStatic
    @JvmOverloads
    fun darkMode(activity: Activity, dark: Boolean = true) {
        setTransparent(activity)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = dark
    }

    @JvmStatic
    fun setDarkMode(activity: Activity) = darkMode(activity, true)

    @JvmStatic
    fun setLightMode(activity: Activity) = darkMode(activity, false)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeightInDp(context: Context): Float =
        getStatusBarHeight(context) / context.resources.displayMetrics.density

    /** Moves the view's content below the status bar; a view of fixed height grows by as much. */
    @JvmStatic
    fun setPaddingSmart(context: Context, view: View) {
        val height = getStatusBarHeight(context)
        val lp: ViewGroup.LayoutParams? = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Moves the view's content below the status bar. */
    @JvmStatic
    fun setPadding(context: Context, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
    }

    /** Keeps the view's content above the navigation bar. */
    @JvmStatic
    fun setPaddingBottom(context: Context, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
            view.paddingBottom + AppHeightUtils.getVirtualBarHeight(context))
    }
}
