/*
 * Writes a String into a MutablePreferences under a key built from the given name, replacing any
 * earlier value stored there.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.saveStringPreference(key: String, value: String){
    this[stringPreferencesKey(key)] = value
}
