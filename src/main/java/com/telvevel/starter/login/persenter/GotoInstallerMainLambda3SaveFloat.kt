/*
 * Writes the value into mutable preferences under a Float key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun GotoInstallerMainLambda3SaveFloat(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val floatkey = floatPreferencesKey(keyName)
    // A Double such as 1.5 throws at this cast; it is not narrowed to Float.
    preferences[floatkey] = value as Float
}
