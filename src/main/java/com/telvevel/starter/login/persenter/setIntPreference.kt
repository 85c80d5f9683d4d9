/*
 * Sets an Int in the caller's MutablePreferences, keyed by an int preferences key built from the
 * name.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun setIntPreference(
    preferences: MutablePreferences,
    key: String,
    value: Int
) {
    preferences[intPreferencesKey(key)] = value
}
