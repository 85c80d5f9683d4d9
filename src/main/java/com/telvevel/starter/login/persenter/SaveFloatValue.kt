/*
 * Stores a Float in the given mutable preferences under a float key built from keyName, replacing
 * any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun saveFloatValue(preferences: MutablePreferences, keyName: String, value: Float) {
    val key = floatPreferencesKey(keyName)
    preferences[key] = value
}
