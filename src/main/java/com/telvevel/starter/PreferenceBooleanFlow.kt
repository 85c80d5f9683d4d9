package com.telvevel.starter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 Preferences 流中读取 key 对应的值，不存在时为 false
 *
 * @param upstream Preferences 流
 * @param key Preferences key
 */
class PreferenceBooleanFlow (private val upstream: Flow<Preferences>, private val key: String) : Flow<Boolean?> {
    /**
     * Each collect restarts upstream; every snapshot yields one emission, unchanged values
     * included.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PreferenceBooleanFlowCollector(collector, key))
    }
}
