/*
 * Keeps one IdcInfo list in memory for the whole process: save replaces it, clear empties it and
 * drops it, and get returns it or null.
 */
package com.braritro.commonbusinesslib.deviceconfig.util

import com.teltator.pair.model.bean.IdcInfo

object IdcCacheUtil {

    private var mListIdcInfo: List<IdcInfo>? = null

    fun getIdcInfo(): List<IdcInfo>? {
        return mListIdcInfo
    }

    fun saveCurrentIdcList(cache: List<IdcInfo>) {
        mListIdcInfo = cache
    }

    fun clearCache() {
        (mListIdcInfo as MutableList<IdcInfo>?)?.clear()
        mListIdcInfo = null
    }

}
