/*
 * Wraps a preferences flow as a cold Flow<Int>; every collect subscribes upstream again and reads
 * the int by key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlow(val source: Flow<Preferences>, val key: String) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(IntPrefFlowCollector(collector, key))
    }
}
