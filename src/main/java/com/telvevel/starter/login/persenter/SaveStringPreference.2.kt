package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * An empty string is stored as a value, unlike an absent key.
 */
suspend fun MutablePreferences.saveStringPreference(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}
