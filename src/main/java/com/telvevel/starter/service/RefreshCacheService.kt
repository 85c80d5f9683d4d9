/*
 * Refreshes the signed-in user's cached session by calling the V5 refresh-cache endpoint with the
 * stored domain and auth token, then rebuilding the local user record from the response. init
 * should run first: its Context is passed to parseData and supplies the localized error messages.
 * On success the response is checked for a token and domain, copied into a login model, stored
 * through HSLocalUserManager, and its token saved. The caller's callback gets either
 * onRefreshFailed or onRefreshSuccess, and onRefreshComplete is attached through setOnComplete.
 */
package com.telvevel.starter.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.apiservice.IRefreshCacheService
import com.braritro.apiservice.callback.IRefreshResultCallback
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.copyLoginResResult
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.solaryaan.R

@Route(path = "/app_master/RefreshCacheService")
class RefreshCacheService : IRefreshCacheService {
    private var mContext: Context? = null
    private val repository by lazy { CLRepositoryMasterLoginClient() }

    override fun init(mContext: Context?) {
        this.mContext = mContext
    }

    override suspend fun refreshCache(callback: IRefreshResultCallback) {
        // A missing domain or token becomes an empty string rather than stopping the call, so the
        // request is still sent.
        val domain = LocalDomainManager.getLocalDomain()?.huDomain ?: ""
        val authToken = TokenManager.getAuthToken() ?: ""
        repository.V5refreshCache(
            domain,
            authToken
        ).parseData(mContext) {
            setOnSuccess { _, t, _ ->
                t ?: return@setOnSuccess
                // A response without a token or domain is reported as a failure; if init received
                // no Context, the message passed is an empty string.
                if (t.tokenId.isNullOrEmpty()) {
                    callback.onRefreshFailed(mContext?.getString(R.string.string_master_error_tokenId) ?: "")
                    return@setOnSuccess
                }
                if (t.domain.isNullOrEmpty()) {
                    callback.onRefreshFailed(mContext?.getString(R.string.string_master_error_domain) ?: "")
                    return@setOnSuccess
                }
                val model = copyLoginResResult(t)
                model.isLogin = true
                model.lang = MultiLanguageHelper.getLongLanguage()
                // The non-null assertion cannot throw, because the empty check above returns early
                // when domain is null.
                model.domain = t.domain!!
                model.isHelp = false
                model.isLocal = false
                // Prefers loginName, falls back to userName, and uses an empty string if both are
                // null.
                model.userNameapp = t.loginName ?: t.userName ?: ""
                HSLocalUserManager.refreshV5User(model)
                TokenManager.saveAuthToken(model.tokenId)
                callback.onRefreshSuccess()
            }
            setOnComplete {
                callback.onRefreshComplete()
            }
        }
    }
}
