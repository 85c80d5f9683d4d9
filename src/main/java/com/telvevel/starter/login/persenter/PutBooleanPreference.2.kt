package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun putBooleanPreference(
    preferences: MutablePreferences,
    name: String,
    value: Boolean
) {
    val key = booleanPreferencesKey(name)
    // A key of another type with this name is replaced, not added beside it.
    preferences[key] = value
}
