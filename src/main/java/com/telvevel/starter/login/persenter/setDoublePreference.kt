/*
 * Puts a Double into the given MutablePreferences. This function only changes that object and does
 * not save it anywhere.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun setDoublePreference(
    preferences: MutablePreferences,
    key: String,
    value: Double
) {
    preferences[doublePreferencesKey(key)] = value
}
