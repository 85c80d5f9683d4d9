package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanKey

fun saveBooleanValue(preferences: MutablePreferences, keyName: String, value: Boolean) {
    val key = booleanKey(keyName)
    // An existing entry with the same name is overwritten, not duplicated.
    preferences[key] = value
}
