/*
 * Maps every Preferences snapshot to the Long under key, emitting 0L when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LongPrefCollector(
    private val collector: FlowCollector<Long>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unchanged values are emitted again; nothing here drops duplicates.
        collector.emit(value[longPreferencesKey(key)] ?: 0L)
    }
}
