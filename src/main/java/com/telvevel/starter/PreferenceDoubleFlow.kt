package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 Preferences 流中读取 key 对应的值，不存在时为 0
 *
 * @param upstream Preferences 流
 * @param key Preferences key
 */
class PreferenceDoubleFlow (private val upstream: Flow<Preferences>, private val key: String) : Flow<Any?> {
    /**
     * Each collect re-collects upstream and emits once per snapshot, even when only other keys
     * changed.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceDoubleFlowCollector(collector, key))
    }
}
