/*
 * Stores a Boolean in the given mutable preferences under a boolean key built from keyName,
 * replacing any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun saveBooleanValue(preferences: MutablePreferences, keyName: String, value: Boolean) {
    val key = booleanPreferencesKey(keyName)
    preferences[key] = value
}
