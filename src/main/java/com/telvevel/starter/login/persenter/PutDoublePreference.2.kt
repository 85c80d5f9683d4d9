package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal suspend fun putDoublePreference(
    preferences: MutablePreferences,
    name: String,
    value: Double
) {
    val key = doublePreferencesKey(name)
    // Reading it back needs a doublePreferencesKey with this same name.
    preferences[key] = value
}
