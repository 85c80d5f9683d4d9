/*
 * Emits the string under key for each Preferences snapshot, with the same logic as
 * StringPrefCollector.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class SecondStringPrefCollector(
    private val collector: FlowCollector<String>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits an empty string.
        collector.emit(value[stringPreferencesKey(key)] ?: "")
    }
}
