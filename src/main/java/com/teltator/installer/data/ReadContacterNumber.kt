/*
 * Awaits the first value the data store emits for "contacter_number" and returns it cast to
 * String; a null value makes the cast throw.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.flow.first

internal suspend fun readContacterNumber(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("contacter_number")
        .first() as String
}
