/*
 * Adapts a Preferences flow into a String flow that StringPrefCollector fills, with one emission
 * per upstream snapshot.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ═════════════════════════════════════════════════════════════════════════════
//  Typed flow helpers — map raw Preferences → typed Flow<T>, null → default
// ═════════════════════════════════════════════════════════════════════════════

internal class StringPrefFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<String> {
    /**
     * The flow is cold: every call collects upstream again, so two collectors read the preferences
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringPrefCollector(collector, key))
    }
}
