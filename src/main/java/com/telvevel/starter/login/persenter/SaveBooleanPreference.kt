package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveBooleanPreference(key: String, value: Boolean){
    // Key is matched by name alone, so names must stay unique.
    this[booleanPreferencesKey(key)] = value
}
