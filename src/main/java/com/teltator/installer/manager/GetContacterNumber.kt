/*
 * Suspends to read the current contacter number once from the app's preferences DataStore.
 */
package com.teltator.installer.manager

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getContacterNumber(): String {
    val context = SLApplication.CONTEXT
    // first() takes one snapshot; an unset key makes the cast throw.
    return context.dataStore.data.map { it[stringPreferencesKey("contacter_number")] }.first() as String
}
