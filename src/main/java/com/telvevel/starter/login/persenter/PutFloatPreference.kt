/*
 * Stores a Float in DataStore MutablePreferences under a key made from the name, as an extension
 * or as a suspend function.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * 放置 Float 类型的字段扩展方法
 */
fun MutablePreferences.putFloatPreference(name: String, value: Float) {
    val key = floatPreferencesKey(name)
    set(key, value)
}

internal suspend fun putFloatPreference(
    preferences: MutablePreferences,
    name: String,
    value: Float
) {
    // Using the same name with putFloatPreference2 writes to this same entry, because both build
    // the key the same way.
    val key = floatPreferencesKey(name)
    preferences[key] = value
}
