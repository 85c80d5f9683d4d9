package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveFloatPreference(key: String, value: Float){
    // Float keys store 32-bit values; use the Double variant for more precision.
    this[floatPreferencesKey(key)] = value
}
