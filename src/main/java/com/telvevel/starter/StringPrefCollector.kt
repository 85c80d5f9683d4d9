/*
 * Extracts the string under key from each Preferences snapshot and passes it to the downstream
 * collector.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StringPrefCollector(
    private val collector: FlowCollector<String>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits the same value as a stored empty string.
        collector.emit(value[stringPreferencesKey(key)] ?: "")
    }
}
