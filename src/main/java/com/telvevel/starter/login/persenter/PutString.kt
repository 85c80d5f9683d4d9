/*
 * Writes a String into mutable DataStore preferences under a string key of that name, overwriting
 * earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.putString(key: String, value: String) {
    val dataKey = stringPreferencesKey(key)
    this[dataKey] = value
}
