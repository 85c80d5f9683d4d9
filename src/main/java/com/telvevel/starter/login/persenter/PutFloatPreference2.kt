/*
 * Stores a Float in DataStore MutablePreferences under a key made from the name, through an
 * extension method.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * 放置 Float 类型的字段扩展方法
 */
fun MutablePreferences.putFloatPreference2(name: String, value: Float) {
    val key = floatPreferencesKey(name)
    set(key, value)
}
