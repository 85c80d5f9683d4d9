/*
 * Pulls the float stored under key from each Preferences snapshot and forwards it downstream.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class FloatPrefCollector(
    private val collector: FlowCollector<Float>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry emits 0f, so it cannot be told apart from a stored zero.
        collector.emit(value[floatPreferencesKey(key)] ?: 0f)
    }
}
