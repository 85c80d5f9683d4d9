/*
 * Rebuilds each outgoing request with JSON content type, the stored auth token under three header
 * names, and the device id. It starts from the request builder that HeaderCommonBuilder makes from
 * the original request, then logs the headers and forwards the request down the chain.
 */
package com.braritro.nethttplib.miniprograms

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MiniProgramsHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With no stored token, the token headers are sent with an empty value rather than left
        // out.
        val authToken = TokenManager.getAuthToken() ?: ""
        // The header calls replace any existing value under the same name instead of appending a
        // second one.
        val headerBuilder = HeaderCommonBuilder.getCommonBuilder(request)
                .header("Content-Type", "application/json")
                .header("Token", authToken)
                .header("token", authToken)
                .header("tokenId", authToken)
                .header("deviceId", AppUtils.getDeviceId(BaseLib.context))
        val newRequest = headerBuilder
                .method(request.method, request.body).build()
        LogUtils.i("okhttp.OkHttpClient", "Header:${newRequest.headers}")
        return chain.proceed(newRequest)
    }
}
