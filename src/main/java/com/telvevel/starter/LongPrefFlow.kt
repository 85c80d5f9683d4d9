/*
 * Wraps a preferences flow as a cold Flow<Long>; every collect subscribes upstream again and reads
 * the long by key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlow(val source: Flow<Preferences>, val key: String) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(LongPrefFlowCollector(collector, key))
    }
}
