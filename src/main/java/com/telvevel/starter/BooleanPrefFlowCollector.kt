/*
 * Maps each Preferences snapshot to the boolean stored under the key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlowCollector<T>(val collector: FlowCollector<Boolean>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits false, which downstream cannot tell apart from a stored false.
        collector.emit((value as Preferences)[booleanPreferencesKey(key)] ?: false)
    }
}
