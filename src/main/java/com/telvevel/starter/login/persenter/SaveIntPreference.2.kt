package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Overwrites whatever this name holds, even a value of another type.
 */
suspend fun MutablePreferences.saveIntPreference(key: String, value: Int) {
    this[intPreferencesKey(key)] = value
}
