/*
 * Assembles the parameter string for Vue3 pages from app state captured as constructor defaults,
 * adjusting some values at serialization time. toString derives userType, apiHost and versionType
 * from appType before joining every field. getParams returns that same string, and the optional
 * page flags are appended only when non-null.
 */
package com.braritro.jscommonlib.bean.base

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient

/**
 * Declared open so screens can subclass it or pass the nullable page flags; theme here is the text
 * dark or light, unlike the numeric theme of the Vue2 bean.
 */
open class JsCommonBeanVue3(
        val token: String = TokenManager.getAuthToken() ?: "",
        val lang: String = MultiLanguageHelper.getPublicLongLanguage(),
        val deviceType: String = "1",
        val deviceId: String = AppUtils.getDeviceId(BraritroApplication.context),
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeightInDp(BraritroApplication.context).toInt(),
        val theme: String = if (ThemeModeManager.getInstance().isDarkTheme) "dark" else "light",
        var tempType: String = TemperatureConvertUtil.getTemperatureLocalTempType().toString(),
        var apiHost: String = CLRetrofitClient.ev,
        val appType: Int = AppTypeManager.getAppBusinessTye() ?:MasterBusinessType.TYPE_POWER_APP,
        var userType: Int? = CommonUserManager.getCommonUser()?.userType,
        var nav:Int = 0,
        var isDemo: Int = if (CLUserManager.isDemo) 1 else 0,
        var websiteType: Int = if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.odmWebsiteType.toInt() else 0,
        var buH5Domain: String = LocalDomainManager.getLocalDomain()?.buH5Domain?:"",
        // Page flags some screens pass; each is sent only when set.
        val hideTitle: Int? = null,
        val hideTitleBar: Int? = null,
        val isShowTitle: Int? = null,
        val isShowNoStationToke: Int? = null,
        val type: Int? = null,



        ) : VueParamSerializable{

    /**
     * Writes userType and apiHost back into the fields, so userType keeps its derived value after
     * the first call, while apiHost is overwritten on every call for household and installer apps.
     */
    override fun toString(): String {


        // Only fills a missing userType: with no stored user type, an installer app gets 3 and any
        // other app type gets 5.
        userType = userType?:if (appType != MasterBusinessType.TYPE_INSTALLER_APP) 5 else 3

        // For household and installer apps, the constructor's apiHost is replaced by the matching
        // stored domain, or by the fixed global host when none is stored; other app types keep the
        // passed or default apiHost.
        when(appType){
            MasterBusinessType.TYPE_HOUSEHOLD_APP -> apiHost = LocalDomainManager.getLocalDomain()?.huDomain ?:"https://global.cloud.example"
            MasterBusinessType.TYPE_INSTALLER_APP -> apiHost = LocalDomainManager.getLocalDomain()?.insDomain ?:"https://global.cloud.example"
        }

        // Only household apps send a version type; every other app type sends an empty value after
        // versionType=.
        val versionType = if (appType != MasterBusinessType.TYPE_HOUSEHOLD_APP) "" else
        {
            var grayVersion = CommonUserManager.getCommonUser()?.grayVersion ?:""
            // A missing or empty grayVersion becomes BLUE, so household apps never send an empty
            // version type.
            if (grayVersion.isEmpty()) grayVersion = "BLUE"
            grayVersion
        }

        // The app version is read at call time rather than captured at construction, unlike the
        // constructor defaults.
        val builder =  StringBuilder("appVer=")
                .append(V6AppVersionWrapper.getAppVersionForAppVer())
                .append("&versionType=")
                .append(versionType)

                .append("&userType=")
                .append(userType)

                .append("&appType=")
                .append(appType)

                .append("&token=")
                .append(token)
                .append("&lang=")
                .append(lang)
                .append("&deviceType=")
                .append(deviceType)
                .append("&deviceId=")
                .append(deviceId)
                .append("&statusBarHeight=")
                .append(statusBarHeight)
                .append("&theme=")
                .append(theme)

                .append("&tempType=")
                .append(tempType)

                .append("&apiHost=")
                .append(apiHost)

                .append("&nav=")
                .append(nav)

                .append("&isDemo=")
                .append(isDemo)

                .append("&websiteType=")
                .append(websiteType)

                .append("&buH5Domain=")
                .append(buH5Domain)
        // Each flag is added only when non-null, after buH5Domain and in this order, so a page
        // that passes none gets only the base parameters.
        hideTitle?.let { builder.append("&hideTitle=").append(it) }
        hideTitleBar?.let { builder.append("&hideTitleBar=").append(it) }
        isShowTitle?.let { builder.append("&isShowTitle=").append(it) }
        isShowNoStationToke?.let { builder.append("&isShowNoStationToke=").append(it) }
        type?.let { builder.append("&type=").append(it) }

        return builder.toString()

    }

    /**
     * Delegates to toString, so each call recomputes the derived values and updates the fields as
     * described there.
     */
    override fun getParams(): String {
        return this.toString()
    }
}
