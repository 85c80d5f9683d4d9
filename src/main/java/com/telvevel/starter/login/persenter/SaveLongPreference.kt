package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveLongPreference(key: String, value: Long){
    // Stored as Long; reading it back through intPreferencesKey would fail.
    this[longPreferencesKey(key)] = value
}
