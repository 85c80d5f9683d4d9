/*
 * Maps each Preferences snapshot to the float stored under the key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlowCollector<T>(val collector: FlowCollector<Float>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An absent key emits 0.0F, the same as a stored zero.
        collector.emit((value as Preferences)[floatPreferencesKey(key)] ?: 0.0F)
    }
}
