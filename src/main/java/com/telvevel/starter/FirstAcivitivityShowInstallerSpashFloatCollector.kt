/*
 * Each upstream Preferences snapshot becomes the float stored under key, which is emitted
 * downstream, with 0.0F when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashFloatCollector(
    private val collector: FlowCollector<Float>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream values that are not Preferences, null included, make this cast throw.
        val preferences = value as Preferences
        val floatValue = preferences[floatPreferencesKey(key)] ?: 0.0F

        collector.emit(floatValue)
    }

}
