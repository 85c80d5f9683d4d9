package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class DoublePrefCollector(
    private val collector: FlowCollector<Any>,
    private val key: String,
) : FlowCollector<Preferences> {
    /**
     * Emits one value per snapshot, so receivers must handle both Double and Int.
     */
    override suspend fun emit(value: Preferences) {
        // A missing value falls back to the Int 0, not a Double
        collector.emit(value[doublePreferencesKey(key)] ?: 0)
    }
}
