/*
 * Writes a Float under a float key built from the name. A later write with the same name replaces
 * it.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun setFloatPreference(
    preferences: MutablePreferences,
    key: String,
    value: Float
) {
    preferences[floatPreferencesKey(key)] = value
}
