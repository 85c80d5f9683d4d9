package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Long and Int keys differ, so read it back with longKey, not intKey.
 */
fun MutablePreferences.putLong(key: String, value: Long) {
    val dataKey = PreferencesKeys.longKey(key)
    this[dataKey] = value
}
