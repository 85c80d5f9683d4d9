/*
 * Stores a string in mutable DataStore preferences under a string key made from the given name.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.saveStringAlt(key: String, value: String) {
    val prefKey = stringPreferencesKey(key)
    set(prefKey, value)
}
