/*
 * Adds a fixed set of headers to every outgoing request. It starts from the builder that
 * HeaderCommonBuilder derives from the original headers, appends JSON content type, a fresh
 * transaction id, a request-source flag and the device id, logs the result, and passes the rebuilt
 * request on down the chain.
 */
package com.braritro.nethttplib.master.interceptor

import com.braritro.baselib.BaseLib
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class MasterHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Generated on each intercept call, so no two requests share a transaction id.
        val transId = UUID.randomUUID().toString()
        // The add calls append values rather than replace them, so a header already in the common
        // builder keeps its value and also gains the new one.
        val headerBuilder = HeaderCommonBuilder.getCommonBuilder(request.headers)
                .add("Content-Type", "application/json")
                .add("x-transaction-id", transId)
                .add("x-request-source", "1")
                .add("deviceId", AppUtils.getDeviceId(BaseLib.context))

        // Method and body are carried over unchanged; only the header set is swapped.
        val newRequest = request.newBuilder()
                .headers(headerBuilder.build())
                .method(request.method, request.body)
                .build()
        LogUtils.i("okhttp.OkHttpClient", "Header:${newRequest.headers}")
        return chain.proceed(newRequest)
    }
}
