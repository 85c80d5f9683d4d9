package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

// For Float
fun MutablePreferences.saveFloat(key: String, value: Float) {
    // Values are kept as Float, so Double precision beyond that is lost.
    val prefKey = floatPreferencesKey(key)
    set(prefKey, value)
}
