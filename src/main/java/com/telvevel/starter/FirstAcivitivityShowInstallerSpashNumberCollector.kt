/*
 * Each upstream Preferences snapshot becomes the double stored under key, which is emitted
 * downstream as a Number.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashNumberCollector(
    private val collector: FlowCollector<Number>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // A missing key yields the Int 0 rather than 0.0, so downstream sees a Double when the key
        // is set and an Int when it is not.
        val numberValue = preferences[doublePreferencesKey(key)]?:0
        collector.emit(numberValue)
    }

}
