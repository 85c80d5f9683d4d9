/*
 * Holds one lazily built OkHttpClient for websocket use. A volatile field and double-checked
 * locking on httpClientLock ensure that concurrent first callers create a single instance. The
 * client logs full bodies in debug builds and nothing otherwise. It sends websocket pings every
 * pingInterval seconds.
 */
package com.braritro.nethttplib.household

import com.braritro.baselib.utils.AppUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HsWebsocketClient {

    @Volatile
    private var okHttpClient: OkHttpClient? = null
    private val httpClientLock = Object()
    private val DEBUG = AppUtils.isApkInDebug()

    /**
     * 打印拦截器
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        if (DEBUG) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        return loggingInterceptor
    }

    /**
     * 获取okhttp 单例
     */
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            synchronized(httpClientLock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building another client after the first thread finished.
                if (okHttpClient == null) okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(getHttpLoggingInterceptor())
                    .pingInterval(pingInterval, TimeUnit.SECONDS)
                    .build()
            }
        }
        return okHttpClient!!
    }

    /**
     * ping 频率 单位 s
     */
    private const val pingInterval = 10L
}
