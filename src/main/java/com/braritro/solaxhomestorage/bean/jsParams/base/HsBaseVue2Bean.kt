/*
 * Gives subclasses a common set of user and site query parameters for Vue 2 pages. Each default is
 * read when an instance is built, from the current user, the current site event and the domain
 * helpers. A bean made before these are set keeps the fallbacks: an empty string, or 5 for
 * userType.
 */
package com.braritro.solaxhomestorage.bean.jsParams.base

import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.jscommonlib.bean.base.JsCommonBeanVue2
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.solaxhomestorage.net.HsMainRepository

abstract class HsBaseVue2Bean(
        val userId: String = HSLocalUserManager.getV5User()?.userId ?: "",
        val siteId: String = HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId
                ?: "",
        val domain: String = HSWebJumper.getHuDomain("h5_site_previous"),
        var remoteUrl: String = LocalDomainManager.getLocalDomain()?.huFrontDomain ?: "",
        val userType: Int = HSLocalUserManager.getV5User()?.userType ?: 5,
        val appVer: String = V6AppVersionWrapper.getAppVersionForAppVer()
) : JsCommonBeanVue2() {
    /**
     * Values are read at call time, so a later change to remoteUrl, the only var, is what gets
     * sent.
     */
    override fun getParams(): String {
        return StringBuilder("userId=").append(userId)
                .append("&siteId=").append(siteId)
                .append("&domain=").append(domain)
                .append("&remoteUrl=").append(remoteUrl)
                .append("&userType=").append(userType)
                .append("&appVer=").append(appVer)
                .append('&').append(super.getParams()).toString()
    }

}
