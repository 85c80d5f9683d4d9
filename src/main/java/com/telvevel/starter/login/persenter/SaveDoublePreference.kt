package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

@Suppress("FunctionName")
fun MutablePreferences.SaveDoublePreference(key: String, value: Double){
    // A Double key must not share its name with a Float key.
    this[doublePreferencesKey(key)] = value
}
