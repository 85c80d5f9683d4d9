/*
 * Writes a Long into mutable DataStore preferences under a long key of that name, overwriting
 * earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun MutablePreferences.putLong(key: String, value: Long) {
    val dataKey = longPreferencesKey(key)
    this[dataKey] = value
}
