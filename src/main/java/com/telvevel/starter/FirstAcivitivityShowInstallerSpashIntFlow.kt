/*
 * Wraps an untyped upstream flow as a Flow<Int>, so each Preferences snapshot collected yields one
 * int read from key.
 */
package com.telvevel.starter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstAcivitivityShowInstallerSpashIntFlow(
    private val flow: Flow<Any?>,
    private val key: String
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            FirstAcivitivityShowInstallerSpashIntCollector(
                collector,
                key
            )
        )
    }
}
