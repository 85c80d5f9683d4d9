/*
 * Returns what dataStoreRead yields for the "login_name" key, cast to String; the cast throws on
 * any non-String value.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore
import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.flow.first

internal suspend fun readLoginName(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("login_name") as String
}
