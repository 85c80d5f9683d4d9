package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Overwrites any value already saved under this name, whatever its type.
 */
fun MutablePreferences.saveBoolean(key: String, value: Boolean) {
    val prefKey = booleanPreferencesKey(key)
    set(prefKey, value)
}
