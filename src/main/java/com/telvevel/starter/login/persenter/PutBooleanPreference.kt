/*
 * Stores a Boolean in DataStore MutablePreferences under a key made from the name, as an extension
 * or as a suspend function.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * 放置 Boolean 类型的字段扩展方法
 */
fun MutablePreferences.putBooleanPreference(name: String, value: Boolean) {
    val key = booleanPreferencesKey(name)
    set(key, value)
}

internal suspend fun putBooleanPreference(
    preferences: MutablePreferences,
    name: String,
    value: Boolean
) {
    val key = booleanPreferencesKey(name)
    // Writing a name that is already present replaces its old value.
    preferences[key] = value
}
