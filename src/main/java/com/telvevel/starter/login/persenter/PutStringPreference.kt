/*
 * Stores a String in DataStore MutablePreferences under a key made from the name, through an
 * extension method.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 放置 String 类型的字段扩展方法
 */
fun MutablePreferences.putStringPreference(name: String, value: String) {
    val key = stringPreferencesKey(name)
    set(key, value)
}
