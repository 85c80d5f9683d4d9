/*
 * Suspends to read the saved login name once from the preferences DataStore.
 */
package com.teltator.installer.manager

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getLoginName(): String {
    val context = SLApplication.CONTEXT
    // Uses only the first snapshot; a missing key makes the cast throw.
    return context.dataStore.data.map { it[stringPreferencesKey("login_name")] }.first() as String
}
