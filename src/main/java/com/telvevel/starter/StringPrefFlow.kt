/*
 * Wraps a preferences flow as a cold Flow<String>; each collect subscribes upstream through a
 * StringPrefFlowCollector built with the key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(val source: Flow<Preferences>, val key: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringPrefFlowCollector(collector, key))
    }
}
