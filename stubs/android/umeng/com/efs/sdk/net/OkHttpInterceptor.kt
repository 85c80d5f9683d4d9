// Stand-in for the efs network-log SDK's OkHttp interceptor (com.efs.sdk.net.OkHttpInterceptor):
// passes each request on and logs its URL and status.
package com.efs.sdk.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class OkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.d("OkHttpInterceptor", "${chain.request().url} ${response.code}")
        return response
    }
}
