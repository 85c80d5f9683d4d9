package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Meant for the MutablePreferences inside a DataStore edit block; replaces any earlier value.
 */
fun MutablePreferences.saveString(key: String, value: String) {
    val prefKey = stringPreferencesKey(key)
    set(prefKey, value)
}
