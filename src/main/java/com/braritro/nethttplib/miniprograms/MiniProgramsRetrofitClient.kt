/*
 * Configures the OkHttp client and picks the base URL for the mini-program API. handleBuilder adds
 * the header interceptors and build-dependent network settings. The ev getter reads the stored
 * domains and the app's business type each time it is read, and setBaseUrl hands its result to
 * BaseRetrofitClient.
 */
package com.braritro.nethttplib.miniprograms

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.utils.NetConfigUtils
import okhttp3.OkHttpClient

object MiniProgramsRetrofitClient : BaseRetrofitClient() {
    /**
     * Application interceptors run in the order they are added, so HeadSecurityInterceptor, when
     * enabled, sees the request before MiniProgramsHeadInterceptor adds its headers.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        if (NetConfigUtils.securityOpen) {
            builder.addInterceptor(HeadSecurityInterceptor())
        }
        builder.addInterceptor(MiniProgramsHeadInterceptor())
        // The network interceptor and event listener factory are attached only outside develop
        // mode.
        if (!BaseLib.inDevelop) {// false 是release环境， true 是DEBUG环境
            builder.addNetworkInterceptor(NetConfigUtils.networkInterceptor)
            builder.eventListenerFactory(NetConfigUtils.listenerFactory)
        }
        // In a debug APK the client accepts any certificate and any host name.
        if (AppUtils.isApkInDebug()) {
            // 信任所有证书
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), TrustAllCerts())
            // 不进行主机名确认
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
        }
    }

    override fun setBaseUrl(): String {
        return ev
    }

    // 按业务类型选择域名，为空时使用默认域名
    val ev: String
        get() {
            // Null when no domain set is stored; every branch below then yields null or an empty
            // string.
            val localDomain = LocalDomainManager.getLocalDomain()
            // Each known business type reads its own domain field. Example: a household app whose
            // huDomain is null falls through to the global default on the return line.
            val domain = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) {
                localDomain?.huDomain
            } else if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                localDomain?.buDomain
            } else if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                localDomain?.insDomain
            } else {
                // Only this branch turns null into an empty string, but the check below treats
                // null and empty alike.
                localDomain?.ceDomain ?: ""
            }
            return if (domain.isNullOrEmpty()) "https://global.cloud.example" else domain
        }

}
