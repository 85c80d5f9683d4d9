/*
 * Writes the value into mutable preferences under a Long key named keyName.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun GotoInstallerMainLambda4SaveLong(
    keyName: String,
    value: Any?,
    preferences: MutablePreferences
) {
    val longkey = longPreferencesKey(keyName)
    // Any non-Long value, null included, throws at this cast before the write.
    preferences[longkey] = value as Long
}
