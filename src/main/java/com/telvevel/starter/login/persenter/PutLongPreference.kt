/*
 * Stores a Long in DataStore MutablePreferences under a key made from the name, as an extension or
 * as a suspend function.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * 放置 Long 类型的字段扩展方法
 */
fun MutablePreferences.putLongPreference(name: String, value: Long) {
    val key = longPreferencesKey(name)
    set(key, value)
}

internal suspend fun putLongPreference(
    preferences: MutablePreferences,
    name: String,
    value: Long
) {
    // Reading this name back also needs longPreferencesKey, because the key carries the value's
    // type.
    val key = longPreferencesKey(name)
    preferences[key] = value
}
