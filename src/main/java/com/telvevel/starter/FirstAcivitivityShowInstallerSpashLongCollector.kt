/*
 * Each upstream Preferences snapshot becomes the long stored under key, which is emitted
 * downstream, with 0L when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashLongCollector(
    private val collector: FlowCollector<Long>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream values that are not Preferences, null included, make this cast throw.
        val preferences = value as Preferences
        val longValue = preferences[longPreferencesKey(key)] ?: 0L
        collector.emit(longValue)
    }

}
