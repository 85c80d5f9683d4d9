/*
 * Stores false under the "is_login" boolean key in the app's preferences DataStore.
 */
package com.telvevel.starter.login.persenter

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.getDataStore

internal suspend fun saveIsLogin() {
    val dataStore = SLApplication.CONTEXT.getDataStore()
    // edit suspends until the new value is persisted, so the flag is saved before the caller
    // resumes.
    dataStore.edit { preferences ->
        preferences[booleanPreferencesKey("is_login")] = false
    }
}
