package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * The value is stored as Int; reading it with another key type does not convert it.
 */
fun MutablePreferences.putInt(key: String, value: Int) {
    val dataKey = PreferencesKeys.intKey(key)
    this[dataKey] = value
}
