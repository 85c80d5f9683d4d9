/*
 * Turns each Preferences snapshot from upstream into the String stored under one key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStringFlowCollector(private val collector: FlowCollector<String?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val stringKey = stringPreferencesKey(key)
        // A missing key and a stored empty string both arrive downstream as "".
        collector.emit(value[stringKey] ?: "")
    }
}
