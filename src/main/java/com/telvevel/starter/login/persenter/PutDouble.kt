/*
 * Writes a Double into mutable DataStore preferences under a double key of that name, overwriting
 * earlier values.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun MutablePreferences.putDouble(key: String, value: Double) {
    val dataKey = doublePreferencesKey(key)
    this[dataKey] = value
}
