package com.teltator.installer.support.ui.fragment

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Reads the stored login token from the app's preferences DataStore. */
suspend fun loadLoginToken(): String {
    // Returns an empty string when no token has ever been stored.
    return SLApplication.CONTEXT.dataStore.data
        .map { it[stringPreferencesKey("sl_login_token")] }
        .first() ?: ""
}
