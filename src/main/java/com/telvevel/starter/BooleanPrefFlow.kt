/*
 * Turns a preferences flow into a cold Flow of one boolean entry, read by key on each upstream
 * emission.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(val source: Flow<Preferences>, val key: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanPrefFlowCollector(collector, key))
    }
}
