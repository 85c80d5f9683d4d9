/*
 * Writes an Int into a MutablePreferences under a key built from a plain name, in three forms that
 * store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveIntPreference(key: String, value: Int){
    this[intPreferencesKey(key)] = value
}

/**
 * Being suspend, this form can be called only from a coroutine, yet it does nothing the plain
 * forms do not.
 */
suspend fun MutablePreferences.saveIntPreference(key: String, value: Int) {
    this[intPreferencesKey(key)] = value
}

fun MutablePreferences.saveInt(key: String, value: Int) {
    val prefKey = intPreferencesKey(key)
    set(prefKey, value)
}
