/*
 * Stores an Int in the given mutable preferences under an int key built from keyName, replacing
 * any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun saveIntValue(preferences: MutablePreferences, keyName: String, value: Int) {
    val key = intPreferencesKey(keyName)
    preferences[key] = value
}
