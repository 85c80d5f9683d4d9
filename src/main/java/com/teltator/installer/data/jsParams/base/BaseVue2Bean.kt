/*
 * Builds the query-style parameter string for a Vue2 JS bean. The defaults read the current user
 * ID, user type, domains and app version each time an instance is created, and a null user ID or
 * local domain becomes an empty string.
 */
package com.teltator.installer.data.jsParams.base

import com.teltator.installer.manager.UserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.jscommonlib.bean.base.JsCommonBeanVue2
import com.braritro.remoteweb.household.HSWebJumper

abstract class BaseVue2Bean(
    val userId: String = UserManager.userID ?: "",
    val domain: String = HSWebJumper.getHuDomain("h5_site_previous"),
    var remoteUrl: String = LocalDomainManager.getLocalDomain()?.huFrontDomain ?: "",
    val userType: Int = UserManager.userType,
    val appVer: String = V6AppVersionWrapper.getAppVersionForAppVer()
) : JsCommonBeanVue2() {
    /**
     * Fields are joined in fixed order as userId, domain, remoteUrl, userType and appVer, then one
     * '&' and the parent's string. Because remoteUrl is a var, the value sent is whatever it holds
     * when this runs.
     */
    override fun getParams(): String {
        return StringBuilder()
            .append("userId=").append(userId).append("&domain=").append(domain)
            .append("&remoteUrl=")
            .append(remoteUrl).append("&userType=").append(userType).append("&appVer=")
            .append(appVer)
            .append('&').append(super.getParams())
            .toString()
    }


}
