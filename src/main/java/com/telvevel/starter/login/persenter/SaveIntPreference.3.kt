package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Reading this back needs an int key of the same name.
 */
fun MutablePreferences.saveInt(key: String, value: Int) {
    val prefKey = intPreferencesKey(key)
    set(prefKey, value)
}
