/*
 * Writes a String into a MutablePreferences under a key built from a plain name, in three forms
 * that store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveStringPreference(key: String, value: String){
    // An empty string is stored as a value like any other, and the entry is not removed.
    this[stringPreferencesKey(key)] = value
}

suspend fun MutablePreferences.saveStringPreference(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}

fun MutablePreferences.saveString(key: String, value: String) {
    val prefKey = stringPreferencesKey(key)
    set(prefKey, value)
}
