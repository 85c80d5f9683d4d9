/*
 * Parameter bean for installer Vue2 pages that passes tokenIds to the parent constructor and puts
 * domain and appVer ahead of the parent's parameters.
 */
package com.teltator.installer.data.jsParams.base

import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.jscommonlib.bean.base.JsCommonBeanVue2

/**
 *
 * 功  能: 安装商的vue2颗粒
 */
abstract class InstallBaseVue2Bean(
    val tokenIds: String,
    val domain: String = LocalDomainManager.getLocalDomain()?.huFrontDomain ?: "",
    val appVer: String = V6AppVersionWrapper.getAppVersionForAppVer(),
) : JsCommonBeanVue2(tokenIds) {
    /**
     * Produces "domain=…&appVer=…&" followed by the parent's string; domain is empty when no local
     * domain exists.
     */
    override fun getParams(): String {
        return StringBuilder()
            .append("domain=").append(domain)
            .append("&appVer=").append(appVer).append('&')
            .append(super.getParams())
            .toString()
    }
}
