/*
 * Maps each Preferences snapshot to the int stored under the key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlowCollector<T>(val collector: FlowCollector<Int>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An absent key emits 0, the same as a stored zero.
        collector.emit((value as Preferences)[intPreferencesKey(key)] ?: 0)
    }
}
