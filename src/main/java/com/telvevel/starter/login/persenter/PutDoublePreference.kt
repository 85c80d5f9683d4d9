package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/**
 * 放置 Double 类型的字段扩展方法
 */
fun MutablePreferences.putDoublePreference(name: String, value: Double) {
    // Read this back with doublePreferencesKey; a float key of the same name gives a cast failure.
    val key = doublePreferencesKey(name)
    set(key, value)
}
