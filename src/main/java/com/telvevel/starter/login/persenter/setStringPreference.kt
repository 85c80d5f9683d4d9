/*
 * Puts a String into the given MutablePreferences under a string key built from the name,
 * overwriting any previous value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun setStringPreference(
    preferences: MutablePreferences,
    key: String,
    value: String
) {
    preferences[stringPreferencesKey(key)] = value
}
