/*
 * Writes a Float into mutable DataStore preferences under a float key of that name, overwriting
 * earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun MutablePreferences.putFloat(key: String, value: Float) {
    val dataKey = floatPreferencesKey(key)
    this[dataKey] = value
}
