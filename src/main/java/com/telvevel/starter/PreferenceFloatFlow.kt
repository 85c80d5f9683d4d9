package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 Preferences 流中读取 key 对应的值
 *
 * @param upstream Preferences 流
 * @param key Preferences key
 */
class PreferenceFloatFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<Float?> {
    /**
     * Each collect starts a fresh upstream collection and passes every Preferences snapshot
     * through PreferenceFloatFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(PreferenceFloatFlowCollector(collector, key))
    }
}
