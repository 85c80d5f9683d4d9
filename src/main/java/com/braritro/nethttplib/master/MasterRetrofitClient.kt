/*
 * Provides the base URL and OkHttp setup for a BaseRetrofitClient and chooses server hosts.
 * setBaseUrl returns getEv, which prefers the ceDomain saved through LocalDomainManager and
 * otherwise falls back to a fixed host picked by isInTest. setChangeEv writes that saved domain.
 * handleBuilder adds HeadSecurityInterceptor when security is on, then MasterHeadInterceptor, and
 * outside development mode the network interceptor and listener. getEv and getFixUrl read isInTest
 * on each call, so setInitTestAndMasterType affects only later calls.
 */
package com.braritro.nethttplib.master

import com.braritro.baselib.BaseLib
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.HeadSecurityInterceptor
import com.braritro.nethttplib.base.net.BaseRetrofitClient
import com.braritro.nethttplib.master.interceptor.MasterHeadInterceptor
import com.braritro.nethttplib.utils.NetConfigUtils
import okhttp3.OkHttpClient

object MasterRetrofitClient : BaseRetrofitClient() {
    /**
     * Stays false until setInitTestAndMasterType is called, so the non-test hosts are used by
     * default.
     */
    private var isInTest = false
    /** The host getFixUrl names instead of its fixed ones when set (see setFixUrl). */
    private var fixUrlSetting: String? = null
    override fun setBaseUrl(): String {
        if (AppUtils.isApkInDebug()){
        }
        return getEv()
    }
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        if (NetConfigUtils.securityOpen){
            // Because it is added before MasterHeadInterceptor, it handles the request first.
            builder.addInterceptor(HeadSecurityInterceptor())
        }
        builder.addInterceptor(MasterHeadInterceptor())
        if (!BaseLib.inDevelop){
            builder.addNetworkInterceptor(NetConfigUtils.getNetworkInterceptor())
            builder.eventListenerFactory(NetConfigUtils.getListenerFactory())
        }
    }
    /***
     * 当前的海外服务器
     */
    fun getFixUrl(): String {
        // A value set here wins even over the ODM configuration branch.
        fixUrlSetting?.let { return it }
        return if (AppConfigSwitchManager.getOdmConfigEnable()){
            // 如果是定制商，返回Config
            AppConfigs.serverIdcDefaultUrl
        }else {
            if (isInTest){
                "https://qa-server.example:5050"
            }else{
                "https://www.cloud.example"
            }
        }
    }
    fun getEv():String{
        val localDomain = LocalDomainManager.getLocalDomain()
        var cept = localDomain?.ceDomain
        // Both null and empty ceDomain fall back. For example, an empty ceDomain with isInTest
        // false yields the global host.
        if (cept == null || cept.isEmpty()){
            cept = if (isInTest){
                "https://qa-server.example:5050"
            }else{
                "https://global.cloud.example"
            }
        }
        return cept
    }
    /** Points the data-centre list at another host (a stand-in of the cloud on this machine); null restores the fixed hosts. */
    fun setFixUrl(url: String?) {
        fixUrlSetting = url
    }
    fun setInitTestAndMasterType(isInTest:Boolean){
        this.isInTest = isInTest
    }
    fun setChangeEv(ev:String){
        // If nothing is stored yet, a fresh LocalDomain is created, so the first call still saves
        // the new domain.
        val localDomain = LocalDomainManager.getLocalDomain()?: LocalDomain()
        localDomain.ceDomain = ev
        LocalDomainManager.refreshLocalDomain(localDomain)
    }
}
