/*
 * Maps each Preferences snapshot to the long stored under the key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlowCollector<T>(val collector: FlowCollector<Long>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An absent key emits 0L, the same as a stored zero.
        collector.emit((value as Preferences)[longPreferencesKey(key)] ?: 0L)
    }
}
