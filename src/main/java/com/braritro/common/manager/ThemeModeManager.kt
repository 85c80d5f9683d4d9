package com.braritro.common.manager

import androidx.appcompat.app.AppCompatDelegate

class ThemeModeManager private constructor() {
    companion object {
        /**
         * Single lazily created instance, obtained through Holder.
         */
        val instance: ThemeModeManager by lazy {
            Holder.INSTANCE
        }
    }

    object Holder {
        val INSTANCE = ThemeModeManager()
    }

    var isDark: Boolean = false

    /**
     * Reports light theme regardless of isDark.
     */
    fun isDarkTheme(): Boolean {
        return false
    }

    // Always forces light mode, whatever is passed in
    fun setDarkTheme(isDark: Boolean) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
