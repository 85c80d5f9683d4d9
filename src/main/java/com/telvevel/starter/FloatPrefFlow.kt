/*
 * Wraps a preferences flow as a cold Flow<Float>; every collect subscribes upstream again and
 * reads the float by key.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlow(val source: Flow<Preferences>, val key: String) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(FloatPrefFlowCollector(collector, key))
    }
}
