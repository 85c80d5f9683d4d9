/*
 * Rebuilds each outgoing request from the common header builder. It sets the JSON content type,
 * the stored token under two header names, the device id and a fresh random transaction id. It
 * keeps the original method and body, logs the resulting headers and passes the request on.
 */
package com.braritro.nethttplib.powerbusiness.interceptor

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of the commercial (business) client: the common ones, the token and a transaction id.
 */
class CLHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // A missing token is sent as an empty value, so both token headers are always present.
        val token = TokenManager.getAuthToken() ?: ""
        // header replaces any value of the same name that the common builder already set.
        val request = HeaderCommonBuilder.getCommonBuilder(original)
            .header("Content-Type", "application/json")
            .header("token", token)
            .header("tokenId", token)
            .header("deviceId", AppUtils.getDeviceId(BaseLib.context))
            .header("x-transaction-id", UUID.randomUUID().toString())
            .method(original.method, original.body)
            .build()
        LogUtils.i("okhttp.OkHttpClient", "Header:${request.headers}")
        return chain.proceed(request)
    }
}
