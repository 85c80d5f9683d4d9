package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * Stored as Float; reading it with a double key fails rather than widening.
 */
suspend fun MutablePreferences.saveFloatPreference(key: String, value: Float) {
    this[floatPreferencesKey(key)] = value
}
