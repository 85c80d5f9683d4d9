/*
 * Turns a Preferences flow into a Long flow by handing each collection to LongPrefCollector.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongPrefFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Suspends until upstream completes or is cancelled.
        upstream.collect(LongPrefCollector(collector, key))
    }
}
