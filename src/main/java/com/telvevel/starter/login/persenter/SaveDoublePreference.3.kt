package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

// For Double
fun MutablePreferences.saveDouble(key: String, value: Double) {
    // Double keeps full precision, unlike saveFloat; read it with doublePreferencesKey.
    val prefKey = doublePreferencesKey(key)
    set(prefKey, value)
}
