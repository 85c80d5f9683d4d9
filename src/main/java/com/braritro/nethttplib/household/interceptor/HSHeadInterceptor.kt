/*
 * Adds a set of headers to each outgoing request before passing it down the OkHttp chain. It
 * starts from HeaderCommonBuilder's builder for the original request and sets a JSON content type,
 * the auth token under two header names, a version header and a fresh transaction id. It then logs
 * the resulting headers and proceeds with the rebuilt request.
 */
package com.braritro.nethttplib.household.interceptor

import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class HSHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        var tokenId = TokenManager.getAuthToken()
        // A missing token is sent as an empty value, because header() needs a non-null String.
        if (tokenId == null) {
            tokenId = ""
        }
        val commonBuilder = HeaderCommonBuilder.getCommonBuilder(original)
        var version = "BLUE"
        commonBuilder.header("Content-Type", "application/json")
            .header("token", tokenId)
            .header("tokenId", tokenId)
        val user = CommonUserManager.getCommonUser()
        // With no current user, or a user whose grayVersion is null, the header stays "BLUE".
        if (user != null) {
            version = user.grayVersion ?: "BLUE"
        }
        commonBuilder.header("version", version)
        // A new random id is made on each pass through intercept, so no two requests share one.
        val requestUUID = UUID.randomUUID().toString()
        commonBuilder.header("x-transaction-id", requestUUID)
            .method(original.method, original.body)
        val request = commonBuilder.build()
        LogUtils.i(
            "okhttp.OkHttpClient",
            "Header:" + StringBuilder().append(request.headers)
        )
        return chain.proceed(request)
    }
}
