/*
 * Configures the OkHttp client for the power-business API and resolves its API and H5 base URLs.
 * Each getter reads the stored domain each time it is read. It falls back to a test or production
 * address depending on isInTest, so setInitTestAndMasterType must run before the first read for
 * the fallback to match. setChangeEv stores a new API domain that later reads of ev pick up.
 */
package com.braritro.nethttplib.powerbusiness

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.powerbusiness.interceptor.CLHeadInterceptor
import com.braritro.nethttplib.utils.NetConfigUtils
import okhttp3.OkHttpClient

/*
 *
 * 网络请求客户端对象
 *
 **/
object CLRetrofitClient : BaseRetrofitClient() {
    const val BASE_URL_H5_TEST = "https://mobileweb-sit.tech.example"
    const val BASE_URL_H5_PRO = "https://mobileweb.cloud.example"

    /**
     * An empty or missing buDomain picks the fallback; otherwise the stored value is returned as
     * is.
     */
    val ev:String
        get() {
            var ret = LocalDomainManager.getLocalDomain()?.buDomain
            if (ret.isNullOrEmpty()) {
                ret = if (isInTest) "https://hc-web-qa.tech.example:5050" else "https://global.cloud.example"
            }
            return ret
        }

    /**
     * Works like ev but reads buH5Domain and uses the H5 constants as its fallback.
     */
    val jsEv:String
        get(){
            var ret = LocalDomainManager.getLocalDomain()?.buH5Domain
            if (ret.isNullOrEmpty()) {
                ret = if (isInTest) BASE_URL_H5_TEST else BASE_URL_H5_PRO
            }
            return ret
        }

    /**
     * Defaults to false, so production fallbacks apply until it is set.
     */
    var isInTest = false
    /**
     * Has the same ordering and build-dependent settings as the mini-program client, but uses
     * CLHeadInterceptor for the headers.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        if (NetConfigUtils.securityOpen) {
            builder.addInterceptor(HeadSecurityInterceptor())
        }
        builder.addInterceptor(CLHeadInterceptor())
        if (!BaseLib.inDevelop) {// false 是release环境， true 是DEBUG环境
                builder.addNetworkInterceptor(NetConfigUtils.networkInterceptor)
                builder.eventListenerFactory(NetConfigUtils.listenerFactory)
        }
        if (AppUtils.isApkInDebug()) {
            // 信任所有证书
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), TrustAllCerts())
            // 不进行主机名确认
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
        }
    }

    override fun setBaseUrl(): String {

        // Both branches return ev, so the build type does not change the base URL.
        return if (AppUtils.isApkInDebug()) {
            ev
        } else {
            ev
        }
    }

    /**
     * Only the test flag is stored; it affects only the fallback addresses of ev and jsEv.
     */
    fun setInitTestAndMasterType(isTest: Boolean) {
        isInTest = isTest
    }

    fun setChangeEv(ev: String) {
        // Creates a new LocalDomain when none is stored and changes only buDomain, leaving the
        // other domains of a stored set as they were.
        var domain= LocalDomainManager.getLocalDomain() ?: LocalDomain()
        domain.buDomain = ev
        // An empty string stored here still makes ev fall back to its default address.
        LocalDomainManager.refreshLocalDomain(domain)
    }

}
