package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringKey

fun saveStringValue(preferences: MutablePreferences, keyName: String, value: String) {
    val key = stringKey(keyName)
    // Assigning replaces any value already stored under this key name.
    preferences[key] = value
}
