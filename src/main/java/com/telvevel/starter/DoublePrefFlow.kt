/*
 * Exposes one double-keyed preference as a flow, with one emission per upstream Preferences
 * snapshot.
 */
package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Typed Any because a missing key yields the Int 0.
 */
internal class DoublePrefFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(DoublePrefCollector(collector, key))
    }
}
