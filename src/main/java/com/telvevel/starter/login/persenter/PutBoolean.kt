package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Persisted only when called inside a DataStore edit block; otherwise it is lost.
 */
fun MutablePreferences.putBoolean(key: String, value: Boolean) {
    val dataKey = PreferencesKeys.booleanKey(key)
    this[dataKey] = value
}
