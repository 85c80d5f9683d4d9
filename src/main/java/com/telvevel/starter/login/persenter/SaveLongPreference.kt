/*
 * Writes a Long into a MutablePreferences under a key built from a plain name, in three forms that
 * store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveLongPreference(key: String, value: Long){
    this[longPreferencesKey(key)] = value
}

suspend fun MutablePreferences.saveLongPreference(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}

// For Long
fun MutablePreferences.saveLong(key: String, value: Long) {
    // Storing the key in a local first changes nothing, because set replaces any value already
    // held under this name.
    val prefKey = longPreferencesKey(key)
    set(prefKey, value)
}
