/*
 * Writes the value into mutable preferences under an Int key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun GotoInstallerMainLambda4SaveInt(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val intkey = intPreferencesKey(keyName)
    // A Long such as 5L throws at this cast; it is not narrowed to Int.
    preferences[intkey] = value as Int
}
