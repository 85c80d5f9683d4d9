/*
 * Turns each Preferences snapshot from upstream into the Double stored under one key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceDoubleFlowCollector(private val collector: FlowCollector<Any?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val doubleKey = doublePreferencesKey(key)
        // When the key is absent the fallback is the Int 0, not a Double, which the Any? collector
        // type permits.
        collector.emit(value[doubleKey] ?: 0)
    }
}
