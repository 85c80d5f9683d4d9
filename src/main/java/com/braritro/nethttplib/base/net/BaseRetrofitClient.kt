/*
 * Builds Retrofit service proxies that all share one OkHttp client per instance, created lazily.
 * Subclasses supply the base URL and may change the OkHttp builder. The client gets logging and
 * 20-second timeouts, and handleBuilder runs after both are set, so a subclass can replace the
 * timeouts. Full request and response bodies are logged only in debug builds.
 */
package com.braritro.nethttplib.base.net

import com.braritro.baselib.utils.AppUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val HTTP_URL_HANGZHOU = "https://qa.cloud.example:5050"
const val HTTP_URL_EU = "https://global.cloud.example"

abstract class BaseRetrofitClient {
    companion object CLIENT {
        private const val TIME_OUT: Int = 20
    }

    val DEBUG = AppUtils.isApkInDebug()
    /**
     * The client is built on the first getService call, and handleBuilder runs then, so any
     * subclass state it reads must already be set.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(getHttpLoggingInterceptor())
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS).also(this::handleBuilder)
            .build()
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // DEBUG is read once, when the object is constructed, so the logging level cannot change
        // later.
        if (DEBUG) loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY) else loggingInterceptor.setLevel(
            HttpLoggingInterceptor.Level.NONE
        )
        return loggingInterceptor
    }

    abstract fun setBaseUrl(): String
    abstract fun handleBuilder(builder: OkHttpClient.Builder)
    open fun <Service> getService(serviceClass: Class<Service>): Service {
        // Retrofit requires the base URL to end with a slash
        val baseUrl = setBaseUrl().let { url -> if (!url.endsWith("/")) "$url/" else url }
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
