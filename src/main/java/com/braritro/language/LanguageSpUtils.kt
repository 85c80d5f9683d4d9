package com.braritro.language

import com.braritro.baselib.MMKVManager

/**
 * Wraps MMKVManager's shared store. When that store is null, reads fall back to false or null and
 * writes are dropped without error.
 */
class LanguageSpUtils private constructor() {


    /**
     * get sharePreferenced value(boolean)
     * @param key key
     * @return value
     */
    fun getBooleanSP(key: String): Boolean {
        // A missing store and a missing key both read as false.
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            return settings.getBoolean(key, false)
        } ?: run {
            return false
        }

    }

    /**
     * Returns null only when there is no store. Otherwise it returns the stored value, or false
     * when the key is absent.
     */
    fun getBooleanSp(key: String): Boolean? {
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            return settings.getBoolean(key, false)
        } ?: run {
            return null
        }

    }


    /**
     * set sharePreferenced value(boolean)
     * @param key key
     * @param value value
     */
    fun putBooleanSP(key: String, value: Boolean){
        // Has no effect while the store is null.
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            settings.putBoolean(key, value)
        }
    }


    /**
     * get sharePreferenced value(String)
     * @param key key
     * @return value
     */
    fun getSP(key: String): String? {
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            return settings.getString(key)
        } ?: run {
            return null
        }


    }

    /**
     * set sharePreferenced value(String)
     * @param key key
     * @param value value
     */
    fun putSP(key: String, value: String) {
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            settings.putString(key, value)
        }
    }

    /**
     * 查找是否存在key
     * @param key
     * @return
     */
    fun findSP(key: String): Boolean {
        // Reports false when there is no store, the same as when the key is absent.
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            return settings.containsKey(key)
        } ?: run {
            return false
        }
    }

    /**
     *  删除保存的数据
     */
    fun removeSP(key: String) {
        MMKVManager.getInstance().sharedPreferences?.let { settings ->
            settings.remove(key)
        }
    }


    companion object {

        private var mSharedPreferencesUtil: LanguageSpUtils? = null

        // Lazily creates the shared instance on first access
        val sPInstance: LanguageSpUtils
            get() {
                if (null == mSharedPreferencesUtil) {
                    mSharedPreferencesUtil = LanguageSpUtils()
                }
                return mSharedPreferencesUtil!!
            }
    }

}
