/*
 * Stores an int in a DataStore MutablePreferences under an int key made from a string.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

suspend fun MutablePreferences.saveIntPreferenceSecond(key: String, value: Int) {
    // Overwrites any value already stored under this key.
    this[intPreferencesKey(key)] = value
}
