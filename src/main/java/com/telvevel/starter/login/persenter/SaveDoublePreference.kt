/*
 * Writes a Double into a MutablePreferences under a key built from a plain name, in three forms
 * that store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveDoublePreference(key: String, value: Double){
    this[doublePreferencesKey(key)] = value
}

suspend fun MutablePreferences.saveDoublePreference(key: String, value: Double) {
    this[doublePreferencesKey(key)] = value
}

// For Double
fun MutablePreferences.saveDouble(key: String, value: Double) {
    // Calling set directly is the same operator that the indexed assignments above use, so the
    // stored result matches.
    val prefKey = doublePreferencesKey(key)
    set(prefKey, value)
}
