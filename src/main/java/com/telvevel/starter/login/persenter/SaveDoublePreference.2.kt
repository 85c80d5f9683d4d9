package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/**
 * Replaces any float stored under this name; the two types are never merged.
 */
suspend fun MutablePreferences.saveDoublePreference(key: String, value: Double) {
    this[doublePreferencesKey(key)] = value
}
