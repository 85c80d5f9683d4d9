/*
 * Stores a Double in DataStore MutablePreferences under a key made from the name, as an extension
 * or as a suspend function.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/**
 * 放置 Double 类型的字段扩展方法
 */
fun MutablePreferences.putDoublePreference(name: String, value: Double) {
    val key = doublePreferencesKey(name)
    set(key, value)
}

internal suspend fun putDoublePreference(
    preferences: MutablePreferences,
    name: String,
    value: Double
) {
    // Reading this name back also needs doublePreferencesKey, because the key carries the value's
    // type.
    val key = doublePreferencesKey(name)
    preferences[key] = value
}
