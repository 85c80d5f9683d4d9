/*
 * Maps each Preferences snapshot to the float stored under key and emits it downstream, or 0f when
 * none is stored.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFloatFlowCollector(private val collector: FlowCollector<Float?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[floatPreferencesKey(key)] ?: 0f)
    }
}
