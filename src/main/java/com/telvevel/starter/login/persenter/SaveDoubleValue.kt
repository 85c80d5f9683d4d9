/*
 * Stores a Double in the given mutable preferences under a double key built from keyName,
 * replacing any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun saveDoubleValue(preferences: MutablePreferences, keyName: String, value: Double) {
    val key = doublePreferencesKey(keyName)
    preferences[key] = value
}
