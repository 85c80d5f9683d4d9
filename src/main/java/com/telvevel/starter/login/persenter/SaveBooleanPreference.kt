/*
 * Writes a Boolean into a MutablePreferences under a key built from a plain name, in three forms
 * that store the same entry.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveBooleanPreference(key: String, value: Boolean){
    this[booleanPreferencesKey(key)] = value
}

/**
 * The suspend modifier only limits callers to coroutines or other suspend functions, since the
 * body never suspends.
 */
suspend fun MutablePreferences.saveBooleanPreference(key: String, value: Boolean) {
    this[booleanPreferencesKey(key)] = value
}

fun MutablePreferences.saveBoolean(key: String, value: Boolean) {
    val prefKey = booleanPreferencesKey(key)
    set(prefKey, value)
}
