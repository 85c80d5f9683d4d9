/*
 * Writes the value into mutable preferences under a Boolean key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun GotoInstallerMainLambda4SaveBoolean(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val booleankey = booleanPreferencesKey(keyName)
    // A null or non-Boolean value throws at this cast, before anything is written.
    preferences[booleankey] = value as Boolean
}
