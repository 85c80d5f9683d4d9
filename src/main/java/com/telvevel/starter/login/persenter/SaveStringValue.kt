/*
 * Stores a String in the given mutable preferences under a string key built from keyName,
 * replacing any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun saveStringValue(preferences: MutablePreferences, keyName: String, value: String) {
    val key = stringPreferencesKey(keyName)
    preferences[key] = value
}
