/*
 * Lazily adapts a Preferences flow into a Float flow; upstream is not read until collect is
 * called.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FloatPrefFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect builds its own FloatPrefCollector.
        upstream.collect(FloatPrefCollector(collector, key))
    }
}
