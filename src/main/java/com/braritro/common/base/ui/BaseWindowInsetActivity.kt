/*
 * Sets up edge-to-edge drawing in onCreate. The window stops fitting system windows, bar colors
 * are applied, and the content frame is padded by the bar heights so views stay clear of the bars.
 * Subclasses choose the bars and colors by overriding the open getters that onCreate passes to the
 * private immerse.
 */
package com.braritro.common.base.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils

abstract class BaseWindowInsetActivity<Binding : ViewBinding> constructor(
    @LayoutRes private val layoutId: Int,
) : BaseActivity<Binding>(layoutId) {

    @ColorInt
    open fun getStatusBarColor(): Int {
        // The default status bar color comes from a theme color resource, not from the transparent
        // default of immerse.
        return ContextCompat.getColor(this, R.color.color_power_theme_b2)
    }

    @ColorInt
    open fun getNavigationBarColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * Returns the opposite of the dark-theme flag.
     */
    open fun getStatusIsBlack(): Boolean {
        if (ThemeModeManager.instance.isDarkTheme) {
            return false
        } else {
            return true
        }
    }

    /**
     * The value must equal one of the three types that immerse tests. A combined mask such as
     * statusBars() or navigationBars() matches no branch and leaves the window unchanged.
     */
    open fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.systemBars()
    }

    private fun immerse(
        insetsType: Int = WindowInsetsCompat.Type.systemBars(),
        @ColorInt statusBarColor: Int = Color.TRANSPARENT,
        @ColorInt navigationBarColor: Int = Color.TRANSPARENT,
    ) {
        // Both bars: padding is applied at once, with the status height on top and the navigation
        // height at the bottom.
        if (insetsType == WindowInsetsCompat.Type.systemBars()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
            val navigationBarHeight = AppHeightUtils.getVirtualBarHeight(this)
            findViewById<FrameLayout>(android.R.id.content).setPadding(0,
                statusBarHeight,
                0,
                navigationBarHeight)

        } else if (insetsType == WindowInsetsCompat.Type.statusBars()) {
            // Status bar only: the navigation bar color is left unchanged, and the padding is set
            // in a runnable posted to the content view.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = statusBarColor
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
            val contentLayout = findViewById<FrameLayout>(android.R.id.content)
            contentLayout.post {
                contentLayout.setPadding(0, statusBarHeight, 0, 0)
            }
        } else if (insetsType == WindowInsetsCompat.Type.navigationBars()) {
            // Mirrors the status-bar branch, padding only the bottom.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.navigationBarColor = navigationBarColor
            val navigationBarHeight = AppHeightUtils.getVirtualBarHeight(this)
            val contentLayout = findViewById<FrameLayout>(android.R.id.content)
            contentLayout.post {
                contentLayout.setPadding(0, 0, 0, navigationBarHeight)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(getInsetsType(), getStatusBarColor(), getNavigationBarColor())

    }
}
