/*
 * Stores a Boolean in the caller's MutablePreferences under a boolean key built from the given
 * name, replacing any earlier value.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun setBooleanPreference(
    preferences: MutablePreferences,
    key: String,
    value: Boolean
) {
    preferences[booleanPreferencesKey(key)] = value
}
