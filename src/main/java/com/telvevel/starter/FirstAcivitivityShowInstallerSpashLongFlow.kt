/*
 * Wraps an untyped upstream flow as a Flow<Long>, so each Preferences snapshot collected yields
 * one long read from key.
 */
package com.telvevel.starter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashLongFlow(
    private val flow: Flow<Any?>,
    private val key: String
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(
            FirstAcivitivityShowInstallerSpashLongCollector(
                collector,
                key
            )
        )
    }
}
