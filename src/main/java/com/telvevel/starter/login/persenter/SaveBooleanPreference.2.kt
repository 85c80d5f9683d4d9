package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Keys match by name alone, so a same-named entry of another type is replaced.
 */
suspend fun MutablePreferences.saveBooleanPreference(key: String, value: Boolean) {
    this[booleanPreferencesKey(key)] = value
}
