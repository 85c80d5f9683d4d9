/*
 * Reads the master auth token string from MMKV's shared preferences, giving null when that
 * preferences object is null.
 */
package com.telvevel.starter.utils

import com.braritro.baselib.MMKVManager

/**
 * @deprecated 过期了,主要是覆盖安装进入户储使用
 */
@Deprecated(message = "过期了,主要是覆盖安装进入户储使用")
object TempTokenManager {
    private const val MASTER_TOKEN_KEY = "master_auth_token"

    fun getAuthToken(): String? {
        return MMKVManager.getInstance().sharedPreferences?.getString(MASTER_TOKEN_KEY)
    }
}
