/*
 * Writes the value into mutable preferences under a Double key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun GotoInstallerMainLambda3SaveDouble(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val DoubleKey = doublePreferencesKey(keyName)
    // A null or non-Double value, such as an Int 5, throws at this cast instead of being widened.
    preferences[DoubleKey] = value as Double
}
