/*
 * Supplies the base URL and OkHttp setup for a Retrofit client built on BaseRetrofitClient. The
 * base URL is the locally stored ceDomain, or one of two built-in hosts picked by the test flag
 * when none is stored. handleBuilder adds the header interceptors, and outside develop mode it
 * also adds the shared network interceptor and event listener. getEv reads the test flag on every
 * call, so the flag only affects URLs read after it is set.
 */
package com.braritro.nethttplib.v5

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.nethttplib.v5.interceptor.V5HeadInterceptor
import okhttp3.OkHttpClient

object V5RetrofitClient : BaseRetrofitClient() {
    private var isInTest = false
    fun setInitTestAndMasterType(isInTest: Boolean) {
        this.isInTest = isInTest
    }

    fun getEv(): String {
        // A stored domain always wins; only a null or empty one falls through to the built-in
        // hosts.
        var ev = LocalDomainManager.getLocalDomain()?.ceDomain
        if (ev.isNullOrEmpty()) {
            ev = if (isInTest) {
                "https://hc-web-qa.solaxtech.net:5050"
            } else {
                "https://global.telvevel.com"
            }
        }
        return ev
    }

    override fun setBaseUrl(): String {
        return getEv()
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        if (NetConfigUtils.securityOpen) {
            builder.addInterceptor(HeadSecurityInterceptor())
        }
        // Application interceptors run in the order added, so this one runs after
        // HeadSecurityInterceptor whenever that one is enabled.
        builder.addInterceptor(V5HeadInterceptor())
        if (!BaseLib.inDevelop) {
            builder.addNetworkInterceptor(NetConfigUtils.networkInterceptor)
                .eventListenerFactory(NetConfigUtils.listenerFactory)
        }
        // Debug builds only: accept any certificate and host name
        if (AppUtils.isApkInDebug()) {
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), TrustAllCerts())
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
        }
    }

}
