/*
 * Reports dark theme by masking the current uiMode bits of the context's configuration, and
 * forwards a chosen mode to AppCompatDelegate as the app-wide default.
 */
package com.braritro.common.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

class ThemeSetUtil {
    companion object{
        fun isDarkTheme(context: Context): Boolean {
            return (context.resources.configuration.uiMode and 0x30) == 0x20
        }

        fun setDarkThemeMode(mode: Int) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
