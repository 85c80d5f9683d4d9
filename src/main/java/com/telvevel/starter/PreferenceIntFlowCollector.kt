/*
 * Turns each Preferences snapshot from upstream into the Int stored under one key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceIntFlowCollector(private val collector: FlowCollector<Int?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val intKey = intPreferencesKey(key)
        // A missing key and a stored 0 both arrive downstream as 0.
        collector.emit(value[intKey] ?: 0)
    }
}
