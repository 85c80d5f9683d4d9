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

        /** The same instance, as most callers ask for it. */
        @JvmName("obtainInstance")
        fun getInstance(): ThemeModeManager = instance
    }

    object Holder {
        val INSTANCE = ThemeModeManager()
    }

    var isDark: Boolean = false

    /**
     * Reports light theme regardless of isDark.
     */
    val isDarkTheme: Boolean
        get() = false

    // Always forces light mode, whatever is passed in
    fun setDarkTheme(isDark: Boolean) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
