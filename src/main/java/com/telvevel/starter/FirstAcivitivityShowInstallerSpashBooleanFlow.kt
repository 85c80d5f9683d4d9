/*
 * Wraps an untyped upstream flow as a Flow<Boolean>, so each Preferences snapshot collected yields
 * one boolean read from key by the boolean collector.
 */
package com.telvevel.starter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashBooleanFlow(
    private val flow: Flow<Any?>,
    private val key: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            FirstAcivitivityShowInstallerSpashBooleanCollector(
                collector,
                key
            )
        )
    }
}
