/*
 * Writes the value into mutable preferences under a String key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun GotoInstallerMainLambda4SaveString(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val stringkey = stringPreferencesKey(keyName)
    // A non-String value is not turned into text; the cast throws.
    preferences[stringkey] = value as String
}
