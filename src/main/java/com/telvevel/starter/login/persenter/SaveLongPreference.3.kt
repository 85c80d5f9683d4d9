package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

// For Long
fun MutablePreferences.saveLong(key: String, value: Long) {
    // Read it back with longPreferencesKey; an int key of this name won't match.
    val prefKey = longPreferencesKey(key)
    set(prefKey, value)
}
