/*
 * Builds a parameter string of shared app state for web pages. The constructor defaults read the
 * token, language, theme, status bar height, demo flag, website type, app type and domain.
 * getParams joins them as key=value pairs separated by &.
 */
package com.braritro.jscommonlib.bean.base

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.language.MultiLanguageHelper

/**
 * Default values are evaluated once, when an instance is created, so they are a snapshot: a later
 * token or theme change needs a new instance. Theme maps dark to 2 and light to 1, and a null
 * token or domain becomes an empty string.
 */
abstract class JsCommonBeanVue2 (
        val tokenId: String = TokenManager.getAuthToken() ?: "",
        val lang: String = MultiLanguageHelper.getPublicLongLanguage(),
        val theme: Int = if (ThemeModeManager.getInstance().isDarkTheme) 2 else 1,
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeightInDp(BraritroApplication.context).toInt(),
        var isDemo: Int = if (CLUserManager.isDemo) 1 else 0,
        var websiteType: Int = if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.odmWebsiteType.toInt() else 0,

        val appType: Int = AppTypeManager.getAppBusinessTye()?:MasterBusinessType.TYPE_HOUSEHOLD_APP,
        val buH5Domain: String = LocalDomainManager.getLocalDomain()?.buH5Domain?:"",

        ) : VueParamSerializable{

    override fun getParams(): String {

        // Keys come out in a fixed order with no leading question mark, and values are appended
        // exactly as held, e.g. tokenId=abc&appType=1&lang=...&buH5Domain=.
        val builder =  StringBuilder("tokenId=")
            .append(tokenId)

            .append("&appType=")
            .append(appType)

            .append("&lang=")
            .append(lang)

            .append("&theme=")
            .append(theme)

            .append("&statusBarHeight=")
            .append(statusBarHeight)

            .append("&isDemo=")
            .append(isDemo)

            .append("&websiteType=")
            .append(websiteType)

            .append("&buH5Domain=")
            .append(buH5Domain)

        return builder.toString()
    }
}
