package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doubleKey

fun saveDoubleValue(preferences: MutablePreferences, keyName: String, value: Double) {
    val key = doubleKey(keyName)
    // Overwrites any earlier value under keyName, whatever type it was saved as.
    preferences[key] = value
}
