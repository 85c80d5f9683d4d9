/*
 * OkHttp interceptor that rebuilds each outgoing request with the shared headers from
 * HeaderCommonBuilder, a JSON content type, the auth token under three header names, a device id
 * and a version header. It then logs the headers and passes the request on. The version is the
 * current common user's grayVersion when there is one. Otherwise it is empty for the installer
 * business type and BLUE for any other type.
 */
package com.braritro.nethttplib.base.interceptor

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonHeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // A missing token becomes an empty string, so the three token headers are still sent, only
        // empty.
        val token = TokenManager.getAuthToken() ?: ""
        // getCommonBuilder is called with removeCommonHead left false, so deviceType and appVer
        // are included. header() replaces any value already set under the same name, so the
        // caller's values for these names are overwritten.
        val builder: Request.Builder = HeaderCommonBuilder.getCommonBuilder(originalRequest)
            .header("Content-Type", "application/json")
            .header("Token", token)
            .header("token", token)
            .header("tokenId", token)
            .header("deviceId", AppUtils.getDeviceId(BaseLib.context))
        val user = CommonUserManager.getCommonUser()
        val grayVersion = user?.grayVersion
        // Example: with no user and business type TYPE_INSTALLER_APP the version is empty. With no
        // user and a null business type it is BLUE.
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
        val requestBuilder: Request.Builder = builder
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
        return chain.proceed(request)
    }
}
