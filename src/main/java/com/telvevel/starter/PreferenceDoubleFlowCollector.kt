package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

class PreferenceDoubleFlowCollector(private val collector: FlowCollector<Any?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val doubleKey = PreferencesKeys.doubleKey(key)
        // A missing key emits Int 0, not 0.0; the Any? type admits both.
        collector.emit(value[doubleKey] ?: 0)
    }
}
