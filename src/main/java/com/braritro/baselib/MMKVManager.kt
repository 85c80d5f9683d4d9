package com.braritro.baselib

import android.content.Context
import android.content.SharedPreferences
import com.braritro.baselib.utils.LogUtils
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store. MMKV stores it; where MMKV's native library can't be loaded (a JVM
 * host with no Android ABI), the platform SharedPreferences of the same name do. sharedPreferences
 * stays null until init.
 */
class MMKVManager private constructor() {

    var sharedPreferences: Store? = null
        private set

    fun init(context: Context) {
        if (sharedPreferences != null) return
        sharedPreferences = try {
            MMKV.initialize(context)
            Store(MMKV.defaultMMKV())
        } catch (e: Throwable) {
            LogUtils.i("MMKVManager", "mmkv unavailable: ${e.message}")
            Store(context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE))
        }
    }

    /**
     * Reads and writes one store; MMKV is both SharedPreferences and its Editor.
     */
    class Store(private val prefs: SharedPreferences) {
        private fun edit(block: SharedPreferences.Editor.() -> Unit) {
            if (prefs is SharedPreferences.Editor) prefs.block() else prefs.edit().apply { block() }.apply()
        }

        fun getString(key: String): String? = prefs.getString(key, null)
        fun putString(key: String, value: String) = edit { putString(key, value) }
        fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)
        fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
        fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)
        fun putInt(key: String, value: Int) = edit { putInt(key, value) }
        fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)
        fun putLong(key: String, value: Long) = edit { putLong(key, value) }
        fun containsKey(key: String) = prefs.contains(key)
        fun remove(key: String) = edit { remove(key) }
        fun allKeys(): Set<String> = prefs.all.keys
    }

    companion object {
        private const val STORE_NAME = "mmkv_default"
        private val instance = MMKVManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
