/*
 * Writes the value into mutable preferences under a Long key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun GotoInstallerMainLambda3SaveLong(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val longkey = longPreferencesKey(keyName)
    // An Int such as 5 is not widened to Long; the cast throws.
    preferences[longkey] = value as Long
}
