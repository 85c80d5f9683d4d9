package com.teltator.installer.manager

import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Takes only the current value; a missing "sl_login_token" gives an empty string.
 */
suspend fun getSLLoginToken(): String =
    getDataStore(SLApplication.CONTEXT).data.map { it[stringPreferencesKey("sl_login_token")] }.first() ?: ""
