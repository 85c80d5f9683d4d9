/*
 * OkHttp interceptor for download requests that sets every common header inline rather than
 * through HeaderCommonBuilder, with an octet-stream content type instead of JSON. It adds the auth
 * token under three names, plus language, app version, device type and id, website type and
 * source. It then adds a version header, taken from the user's grayVersion or, failing that, from
 * the app business type. The finished headers are logged before the request proceeds.
 */
package com.braritro.nethttplib.base.interceptor

import com.braritro.baselib.BaseLib
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.V6AppVersionWrapper
import com.braritro.language.MultiLanguageHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DownloadHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // A missing token is sent as an empty string rather than leaving the headers out.
        val token: String = TokenManager.getAuthToken() ?: ""
        val language: String = MultiLanguageHelper.getPublicLongLanguage()
        // websiteType is the ODM website type only when the ODM config switch is on; otherwise it
        // is the fixed string 0.
        val websiteType: String = if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.getOdmWebsiteType() else "0"
        // The header values match what getCommonBuilder(request) sets with removeCommonHead false:
        // source 1, deviceType 1 and appVer always present. header() overwrites any value the
        // caller already set under these names.
        val builder = originalRequest.newBuilder()
            .header("Content-Type", "application/octet-stream")
            .header("Token", token)
            .header("token", token)
            .header("tokenId", token)
            .header("lang", language)
            .header("appVer", V6AppVersionWrapper.getAppVersionForAppVer())
            .header("deviceType", "1")
            .header("deviceId", AppUtils.getDeviceId(BaseLib.context))
            .header("websiteType", websiteType)
            .header("source", "1")
        val user = CommonUserManager.getCommonUser()
        val grayVersion = user?.grayVersion
        // Example: a user whose grayVersion is null falls through to the business type check, so a
        // non-installer app sends version BLUE.
        val version = if (user != null && grayVersion != null) {
            grayVersion
        } else {
            val appBusinessTye = AppTypeManager.getAppBusinessTye()
            if (appBusinessTye != null && appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {
                ""
            } else {
                "BLUE"
            }
        }
        // Request customization: add request headers
        val requestBuilder = builder
            .header("version", version)
            .method(originalRequest.method, originalRequest.body)
        val request: Request = requestBuilder.build()
        // Token values are masked in the log
        LogUtils.i(
            "okhttp.OkHttpClient",
            "Header:" + request.headers.newBuilder()
                .set("Token", "***")
                .set("tokenId", "***")
                .build()
        )
        // The masked copy exists only for the log line; the request sent here still carries the
        // real token.
        return chain.proceed(request)
    }
}
