/*
 * Updates only the huFrontDomain field of the stored local domain record, using one of two refresh
 * endpoints. One is the installer endpoint, keyed by inverter serial number. The other is the V5
 * endpoint, which uses huDomain and the saved auth token. Both methods read the local domain
 * before the request, then change and persist that same object on success. Nothing is reported
 * back to the caller, and init stores nothing, so parseData gets no Context here.
 */
package com.telvevel.starter.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.apiservice.IRefreshHuFrontDomainService
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.nethttplib.utils.parseData
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient

@Route(path = "/app_master/RefreshHuFrontDomainService")
class RefreshHuFrontDomainService : IRefreshHuFrontDomainService {
    private val repository by lazy { CLRepositoryMasterLoginClient() }
    override fun init(context: Context?) {
    }

    override suspend fun refreshByInstaller(inverterSn: String) {
        // The local domain read before the request is the one updated on success
        val localDomain = LocalDomainManager.getLocalDomain()
        val domain = localDomain?.insDomain ?: ""
        repository.installerRefreshCache(domain, inverterSn).parseData {
            setOnSuccess { _, t, _ ->
                t ?: return@setOnSuccess
                // The record is written only when the response carries a non-empty huFrontDomain
                // and a local record already exists; a missing record is never created.
                if (!t.huFrontDomain.isNullOrEmpty() && localDomain != null) {
                    localDomain.huFrontDomain = t.huFrontDomain
                    LocalDomainManager.refreshLocalDomain(localDomain)
                }
            }
        }
    }

    override suspend fun refreshByV5() {
        val localDomain = LocalDomainManager.getLocalDomain()
        // Unlike refreshByInstaller, this request uses huDomain rather than insDomain and also
        // sends the auth token, which is empty when none is saved.
        val domain = localDomain?.huDomain ?: ""
        val authToken = TokenManager.getAuthToken() ?: ""
        repository.V5refreshCache(
            domain,
            authToken
        ).parseData {
            setOnSuccess { _, t, _ ->
                t ?: return@setOnSuccess
                if (!t.huFrontDomain.isNullOrEmpty() && localDomain != null) {
                    localDomain.huFrontDomain = t.huFrontDomain
                    LocalDomainManager.refreshLocalDomain(localDomain)
                }
            }
        }
    }
}
