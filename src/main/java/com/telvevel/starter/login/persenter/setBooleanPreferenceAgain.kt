/*
 * Same write as setBooleanPreference: the value goes into the passed MutablePreferences under a
 * boolean key named by the string.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun setBooleanPreferenceAgain(
    preferences: MutablePreferences,
    key: String,
    value: Boolean
) {
    preferences[booleanPreferencesKey(key)] = value
}
