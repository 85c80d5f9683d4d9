/*
 * Each upstream Preferences snapshot becomes the int stored under key, which is emitted
 * downstream, with 0 when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashIntCollector(
    private val collector: FlowCollector<Int>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream values that are not Preferences, null included, make this cast throw.
        val preferences = value as Preferences
        val intValue = preferences[intPreferencesKey(key)] ?: 0
        collector.emit(intValue)
    }

}
