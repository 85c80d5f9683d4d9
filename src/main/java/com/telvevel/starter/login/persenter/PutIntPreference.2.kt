package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal suspend fun putIntPreference(
    preferences: MutablePreferences,
    name: String,
    value: Int
) {
    val key = intPreferencesKey(name)
    // Keys compare by name only, so this replaces any value stored under it.
    preferences[key] = value
}
