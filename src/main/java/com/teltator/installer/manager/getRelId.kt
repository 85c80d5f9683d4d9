/*
 * Reads the current "firm_id" value from the app DataStore.
 */
package com.teltator.installer.manager

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Only the first snapshot is taken; a missing key makes the String cast throw instead of returning
 * empty.
 */
suspend fun getRelId(): String =
    getDataStore(SLApplication.CONTEXT).data.map { it[stringPreferencesKey("firm_id")] }.first() as String
