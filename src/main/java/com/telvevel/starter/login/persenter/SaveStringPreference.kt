package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Capitalized name needs this suppression; writes exactly as saveStringPreference does.
 */
@Suppress("FunctionName")
fun MutablePreferences.SaveStringPreference(key: String, value: String){
    this[stringPreferencesKey(key)] = value
}
