/*
 * Writes a Boolean into mutable DataStore preferences under a boolean key of that name,
 * overwriting earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.putBoolean(key: String, value: Boolean) {
    val dataKey = booleanPreferencesKey(key)
    this[dataKey] = value
}
