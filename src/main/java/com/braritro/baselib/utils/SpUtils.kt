package com.braritro.baselib.utils

import com.braritro.baselib.MMKVManager

/**
 * Key-value settings of the app, kept in MMKVManager's store. Before the store is open, reads
 * give the defaults and writes are dropped.
 */
class SpUtils private constructor() {

    private val store get() = MMKVManager.getInstance().sharedPreferences

    fun getSP(key: String): String? = store?.getString(key)

    fun putSP(key: String, value: String) {
        store?.putString(key, value)
    }

    /**
     * -1 when the key is absent.
     */
    fun getIntSP(key: String, defValue: Int = -1): Int = store?.getInt(key, defValue) ?: defValue

    fun putIntSP(key: String, value: Int) {
        store?.putInt(key, value)
    }

    fun putSPInt(key: String, value: Int) = putIntSP(key, value)

    fun getSpLong(key: String, defValue: Long = 0L): Long = store?.getLong(key, defValue) ?: defValue

    fun putSPLong(key: String, value: Long) {
        store?.putLong(key, value)
    }

    fun getBooleanSp(key: String, defValue: Boolean = false): Boolean =
        store?.getBoolean(key, defValue) ?: defValue

    fun putBooleanSP(key: String, value: Boolean) {
        store?.putBoolean(key, value)
    }

    fun findSP(key: String): Boolean = store?.containsKey(key) ?: false

    fun removeSP(key: String) {
        store?.remove(key)
    }

    /**
     * Removes every key that starts with prefix.
     */
    fun clearPrefix(prefix: String) {
        store?.let { s -> s.allKeys().filter { it.startsWith(prefix) }.forEach { s.remove(it) } }
    }

    companion object {
        const val keySearch = "sp_key_search_plant"
        const val keyAlarmSearch = "sp_key_search_alarm"
        const val keySearchPair = "sp_key_search_pair"

        @JvmField
        val SPInstance = SpUtils()

        fun getSPInstance() = SPInstance
    }
}
