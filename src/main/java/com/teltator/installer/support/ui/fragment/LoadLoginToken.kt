package com.teltator.installer.support.ui.fragment

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Reads the stored login token from the app's preferences DataStore. */
suspend fun loadLoginToken(): String {
    // Throws instead of returning null or empty when no token has ever been stored, because the
    // null read is cast to String.
    return SLApplication.CONTEXT.dataStore.data
        .map { it[stringPreferencesKey("sl_login_token")] }
        .first() as String
}
