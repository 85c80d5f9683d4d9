/*
 * Persists the auth token in shared preferences under one fixed key, and getAuthToken reads it
 * back from storage on each call.
 */
package com.braritro.baselib.user.manager

import com.braritro.baselib.utils.SpUtils

/**
 * 使用SharedPreferences来保存和获取用户身份验证相关的token。
 */
object TokenManager {
    
    private const val TOKEN_KEY = "auth_token"
    private var currentToken: String? = null
    
    /**
     * 保存认证token到本地存储
     */
    fun saveAuthToken(currentToken: String?) {
        this.currentToken = currentToken
        // A null or empty token deletes the stored key rather than being written.
        if(currentToken.isNullOrEmpty()){
            clearAuthToken()
        }else{
            SpUtils.getSPInstance().putSP(TOKEN_KEY, currentToken)
        }
    }


    /**
     * 清除本地存储的认证token
     */
    fun clearAuthToken() {
        SpUtils.getSPInstance().removeSP(TOKEN_KEY)
    }

    /**
     * 获取本地存储的认证token
     */
    fun getAuthToken(): String? {
        return SpUtils.getSPInstance().getSP(TOKEN_KEY)
    }

}
