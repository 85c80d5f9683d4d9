package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal suspend fun putLongPreference(
    preferences: MutablePreferences,
    name: String,
    value: Long
) {
    val key = longPreferencesKey(name)
    // Only the given MutablePreferences changes; nothing is written to disk inside this call.
    preferences[key] = value
}
