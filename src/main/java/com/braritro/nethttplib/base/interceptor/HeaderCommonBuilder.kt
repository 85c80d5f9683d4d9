/*
 * Shared helpers that stamp the common client headers (language, website type, source, device
 * type, app version) onto an OkHttp request builder or header set. The Request overload uses
 * header(), so existing values are replaced, and it can skip deviceType and appVer. The Headers
 * overload uses add() and getLongLanguage rather than getPublicLongLanguage. The Builder overload
 * sends source as 2 instead of 1.
 */
package com.braritro.nethttplib.base.interceptor

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.language.MultiLanguageHelper
import okhttp3.Headers
import okhttp3.Request

object HeaderCommonBuilder {
    fun getCommonBuilder(request: Request, removeCommonHead: Boolean = false): Request.Builder {
        val language = MultiLanguageHelper.getPublicLongLanguage()
        val websiteType =
            if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.getOdmWebsiteType() else "0"
        val builder = request.newBuilder()
            .header("lang", language)
            .header("websiteType", websiteType)
            .header("source", "1")
        // removeCommonHead defaults to false, so callers that omit it, such as
        // CommonHeadInterceptor, get deviceType and appVer too.
        if (!removeCommonHead) {
            builder.header("deviceType", "1")
                .header("appVer", V6AppVersionWrapper.getAppVersionForAppVer())
        }
        return builder
    }

    fun getCommonBuilder(headers: Headers): Headers.Builder {
        val lang = MultiLanguageHelper.getLongLanguage()
        val websiteType =
            if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.getOdmWebsiteType() else "0"
        // add() appends rather than replaces, so headers that already contain lang end up with two
        // lang entries.
        return headers.newBuilder()
            .add("lang", lang)
            .add("deviceType", "1")
            .add("source", "1")
            .add("websiteType", websiteType)
            .add("appVer", V6AppVersionWrapper.getAppVersionForAppVer())
    }

    fun getCommonBuilder(builder: Request.Builder): Request.Builder {
        val language = MultiLanguageHelper.getPublicLongLanguage()
        val websiteType =
            if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.getOdmWebsiteType() else "0"
        // Unlike the Request overload, this one always sets deviceType and appVer and changes the
        // caller's builder in place before returning it.
        return builder
            .header("lang", language)
            .header("websiteType", websiteType)
            .header("source", "2")
            .header("deviceType", "1")
            .header("appVer", V6AppVersionWrapper.getAppVersionForAppVer())
    }
}
