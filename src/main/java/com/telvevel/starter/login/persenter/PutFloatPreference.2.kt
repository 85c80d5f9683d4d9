package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal suspend fun putFloatPreference(
    preferences: MutablePreferences,
    name: String,
    value: Float
) {
    val key = floatPreferencesKey(name)
    // Single precision only; wider values need putDoublePreference.
    preferences[key] = value
}
