/*
 * Rebuilds each outgoing request with the common headers from HeaderCommonBuilder plus fixed form
 * Content-Type and phoneType headers, logs the resulting headers, and passes the request down the
 * chain.
 */
package com.braritro.nethttplib.v5.interceptor

import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import okhttp3.Interceptor
import okhttp3.Response

class V5HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = HeaderCommonBuilder.getCommonBuilder(originalRequest, true)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("phoneType", "0")
            .method(originalRequest.method, originalRequest.body)
        val request = builder.build()
        LogUtils.i("okhttp.OkHttpClient", StringBuilder("Header:").append(request.headers).toString())
        return chain.proceed(request)
    }
}
