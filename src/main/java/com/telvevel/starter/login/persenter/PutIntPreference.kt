/*
 * Stores an Int in DataStore MutablePreferences under a key made from the name, as an extension or
 * as a suspend function.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * 放置 Int 类型的字段扩展方法
 */
fun MutablePreferences.putIntPreference(name: String, value: Int) {
    val key = intPreferencesKey(name)
    set(key, value)
}

internal suspend fun putIntPreference(
    preferences: MutablePreferences,
    name: String,
    value: Int
) {
    // Writing a name that is already present replaces its old value.
    val key = intPreferencesKey(name)
    preferences[key] = value
}
