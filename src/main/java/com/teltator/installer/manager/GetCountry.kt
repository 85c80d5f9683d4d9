/*
 * Suspends to read the saved country string once from the preferences DataStore.
 */
package com.teltator.installer.manager

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getCountry(): String {
    val context = SLApplication.CONTEXT
    // An unset "country" key yields null, so the cast throws.
    return context.dataStore.data.map { it[stringPreferencesKey("country")] }.first() as String
}
