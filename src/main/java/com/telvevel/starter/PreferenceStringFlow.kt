package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 Preferences 流中读取 key 对应的值，不存在时为 ""
 *
 * @param upstream Preferences 流
 * @param key Preferences key
 */
class PreferenceStringFlow (private val upstream: Flow<Preferences>, private val key: String) : Flow<String?> {
    /**
     * Each collect re-collects upstream; every snapshot emits once, repeated values included.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PreferenceStringFlowCollector(collector, key))
    }
}
