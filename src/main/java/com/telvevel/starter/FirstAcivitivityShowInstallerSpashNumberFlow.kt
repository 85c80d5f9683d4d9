/*
 * Wraps an untyped upstream flow as a Flow<Number>, so each Preferences snapshot collected yields
 * one number read from key through the double key.
 */
package com.telvevel.starter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashNumberFlow(
    private val flow: Flow<Any?>,
    private val key: String
) : Flow<Number> {
    override suspend fun collect(collector: FlowCollector<Number>) {
        flow.collect(
            FirstAcivitivityShowInstallerSpashNumberCollector(
                collector,
                key
            )
        )
    }
}
