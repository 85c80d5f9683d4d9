/*
 * Supplies the shared Retrofit client's base URL and OkHttp setup by overriding BaseRetrofitClient
 * hooks. setBaseUrl delegates to getEv, which picks the stored domain that matches the app's
 * business type. When that gives an empty string, getEv falls back to a fixed test or production
 * host. handleBuilder adds header interceptors, and outside develop mode it also adds shared
 * monitoring hooks. isInTest is global mutable state that is read only while the URL is resolved,
 * so setInitTest affects only resolutions made after it.
 */
package com.braritro.nethttplib.base

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.CommonHeadInterceptor
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.utils.NetConfigUtils
import okhttp3.OkHttpClient

object CommonRetrofitClient : BaseRetrofitClient() {
    var isInTest = false

    /**
     * Household apps use ceDomain, power apps buDomain and installer apps insDomain. A null or
     * other business type, a null domain record or a null field each give an empty string.
     */
    fun getEv(): String {
        val domain = LocalDomainManager.getLocalDomain()
        var ev = ""
        ev =
            if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) {
                domain?.ceDomain ?: ""
            } else if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                domain?.buDomain ?: ""
            } else if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                domain?.insDomain ?: ""
            } else {
                ""
            }
        // An empty result, for example from a power app whose buDomain is null, becomes the test
        // host when isInTest is true and the production host otherwise. A non-empty domain is
        // returned as is, whatever isInTest holds.
        return ev.ifEmpty {
            if (isInTest) {
                "https://web-qa.cloud.example:5050"
            } else {
                "https://global.cloud.example"
            }
        }
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // OkHttp runs application interceptors in the order they are added, so
        // HeadSecurityInterceptor, when present, sees each request before CommonHeadInterceptor.
        if (NetConfigUtils.securityOpen) {
            builder.addInterceptor(HeadSecurityInterceptor())
        }
        builder.addInterceptor(CommonHeadInterceptor())
        // The network interceptor and event listener factory are attached only when
        // BaseLib.inDevelop is false.
        if (!BaseLib.inDevelop) {
            builder.addNetworkInterceptor(NetConfigUtils.networkInterceptor)
            builder.eventListenerFactory(NetConfigUtils.listenerFactory)
        }
        // In debug builds only, the socket factory and hostname verifier come from
        // SSLSocketClient, with TrustAllCerts as the trust manager.
        if (AppUtils.isApkInDebug()) {
            val sslSocketFactory = SSLSocketClient.getSSLSocketFactory()
            builder.sslSocketFactory(sslSocketFactory, TrustAllCerts())
            val hostnameVerifier = SSLSocketClient.getHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)
        }
    }

    public override fun setBaseUrl(): String {
        return getEv()
    }

    fun setInitTest(isInTest: Boolean) {
        this.isInTest = isInTest
    }
}
