package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveIntPreference(key: String, value: Int){
    // Same name as another type's key overwrites it; mismatched reads throw.
    this[intPreferencesKey(key)] = value
}
