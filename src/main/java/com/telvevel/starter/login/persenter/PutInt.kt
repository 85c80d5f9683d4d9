/*
 * Writes an Int into mutable DataStore preferences under an int key of that name, overwriting
 * earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.putInt(key: String, value: Int) {
    val dataKey = intPreferencesKey(key)
    this[dataKey] = value
}
