/*
 * Each Preferences snapshot from an upstream flow becomes the boolean stored under key, which is
 * passed on to the wrapped collector, with false when the key is absent.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashBooleanCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream values must be Preferences; anything else, null included, makes this cast
        // throw.
        val preferences = value as Preferences
        val booleanValue = preferences[booleanPreferencesKey(key)] ?: false
        collector.emit(booleanValue)
    }

}
