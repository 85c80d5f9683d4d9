/*
 * Turns each Preferences snapshot from upstream into the Boolean stored under one key, emitting
 * false when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceBooleanFlowCollector(private val collector: FlowCollector<Boolean?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val booleanKey = booleanPreferencesKey(key)
        // Every upstream snapshot yields one emission, even when this key's value has not changed.
        collector.emit(value[booleanKey] ?: false)
    }
}
