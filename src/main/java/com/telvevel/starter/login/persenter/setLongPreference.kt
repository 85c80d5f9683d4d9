/*
 * Stores a Long under a long key. The value stays in the passed object unless the caller persists
 * it.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun setLongPreference(
    preferences: MutablePreferences,
    key: String,
    value: Long
) {
    preferences[longPreferencesKey(key)] = value
}
