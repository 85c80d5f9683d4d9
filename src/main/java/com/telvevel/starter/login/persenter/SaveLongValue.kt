/*
 * Stores a Long in the given mutable preferences under a long key built from keyName, replacing
 * any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun saveLongValue(preferences: MutablePreferences, keyName: String, value: Long) {
    val key = longPreferencesKey(keyName)
    preferences[key] = value
}
