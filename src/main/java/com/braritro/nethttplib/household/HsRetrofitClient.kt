/*
 * Supplies the OkHttp configuration and base URL for the household Retrofit client. handleBuilder
 * adds pieces depending on build and config flags: a debug-only SSL socket factory and host name
 * verifier, an optional security header interceptor, the household header interceptor, and network
 * logging outside develop mode. The base URL comes from getEv. getEv prefers huDomain stored
 * through LocalDomainManager and otherwise falls back to one of two fixed hosts chosen by
 * isInTest, which setInitTestAndMasterType sets.
 */
package com.braritro.nethttplib.household

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.household.interceptor.HSHeadInterceptor
import com.braritro.nethttplib.utils.NetConfigUtils
import javax.net.ssl.SSLSocketFactory
import okhttp3.OkHttpClient

object HsRetrofitClient : BaseRetrofitClient() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        with(builder) {
            // Only in debug builds are certificate checks and host name checks replaced by the
            // SSLSocketClient and TrustAllCerts versions.
            if (AppUtils.isApkInDebug()) {
                //信任证书池
                val sslSocketClient: SSLSocketFactory = SSLSocketClient.getSSLSocketFactory()
                val trustAllCerts = TrustAllCerts()
                // sslSocketClient is declared non-null, so this block always runs.
                sslSocketClient?.let {
                    this.sslSocketFactory(
                        it, trustAllCerts
                    )
                }
                //设置主机名的校验
                builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            }

            //是否开启安全模式
            if (NetConfigUtils.getSecurityOpen()) {
                // Added before HSHeadInterceptor, so this application interceptor sees each
                // request before the household headers are added.
                addInterceptor(HeadSecurityInterceptor())
            }

            addInterceptor(HSHeadInterceptor())
            // The network interceptor and event listener factory are attached only when
            // BaseLib.inDevelop is false.
            if (!BaseLib.inDevelop) { // release 开启网络打印
                addNetworkInterceptor(NetConfigUtils.getNetworkInterceptor())
                eventListenerFactory(NetConfigUtils.getListenerFactory())
            }
        }
    }

    /**
     * Affects only the fallback host used when no huDomain is stored.
     */
    private var isInTest: Boolean = false


    fun setInitTestAndMasterType(isInTest: Boolean) {
        this.isInTest = isInTest
    }

    fun setChangeEv(ev: String) {
        // If nothing is stored yet, a new LocalDomain with default fields apart from huDomain is
        // saved.
        val localDomain = LocalDomainManager.getLocalDomain() ?: LocalDomain()
        localDomain.huDomain = ev
        LocalDomainManager.refreshLocalDomain(localDomain)
    }

    fun getEv(): String {
        val huDomain = LocalDomainManager.getLocalDomain()?.huDomain
        // Example: a stored huDomain that is null or empty, with isInTest false, gives the global
        // host; any non-empty stored value is returned whatever isInTest is.
        return if (huDomain.isNullOrEmpty())
            if (isInTest)
                "https://qa-web.household.example:5050"
            else "https://global.household.example"
        else huDomain
    }


    override fun setBaseUrl(): String {
        return getEv()
    }
}
