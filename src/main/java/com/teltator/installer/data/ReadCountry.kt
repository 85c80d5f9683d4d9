/*
 * Returns what dataStoreRead yields for the "country" key, cast to String; the cast throws on any
 * non-String value.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.flow.first

internal suspend fun readCountry(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("country") as String
}
