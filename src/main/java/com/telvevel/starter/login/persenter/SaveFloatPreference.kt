/*
 * Writes a Float into a MutablePreferences under a key built from a plain name, in three forms
 * that store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveFloatPreference(key: String, value: Float){
    // A new key is built on each call, and keys built from the same name address the same entry,
    // so a repeat call replaces the earlier value.
    this[floatPreferencesKey(key)] = value
}

suspend fun MutablePreferences.saveFloatPreference(key: String, value: Float) {
    this[floatPreferencesKey(key)] = value
}

// For Float
fun MutablePreferences.saveFloat(key: String, value: Float) {
    val prefKey = floatPreferencesKey(key)
    set(prefKey, value)
}
