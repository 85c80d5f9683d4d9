package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Read this back with a long key; an int key of the same name fails the cast.
 */
suspend fun MutablePreferences.saveLongPreference(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}
