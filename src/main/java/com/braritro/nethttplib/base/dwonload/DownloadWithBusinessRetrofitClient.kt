/*
 * Works like the plain download client, with three differences: a 180-second timeout, a
 * DownloadHeadInterceptor, and a base URL chosen from stored domains by business type. The lazily
 * built client is shared. ev is recomputed on every read, so each getService call targets the
 * domain stored at that moment. Develop-mode monitoring and debug-build TLS setup match the other
 * clients.
 */
package com.braritro.nethttplib.base.dwonload

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.interceptor.DownloadHeadInterceptor
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.utils.NetConfigUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object DownloadWithBusinessRetrofitClient {

    /**
     * 60 * 3 gives 180 seconds, applied to connect, write and read alike.
     */
    private const val TIME_OUT = 60 * 3
    val DEBUG = AppUtils.isApkInDebug()

    /**
     * Built once, on the first getService call, and shared by every service created afterwards.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(httpLoggingInterceptor)
        builder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        handleBuilder(builder)
        builder.build()
    }

    /**
     * 日志拦截器
     *
     * @return 日志拦截器
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor
        get() {
            val loggingInterceptor = HttpLoggingInterceptor()
            if (DEBUG) {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            } else {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            }
            return loggingInterceptor
        }

    private fun handleBuilder(builder: OkHttpClient.Builder) {
        // This is added after the logging interceptor from the lazy block, so any change it makes
        // to a request is missing from the logged request.
        builder.addInterceptor(DownloadHeadInterceptor())
        if (!BaseLib.inDevelop) {
            builder.addNetworkInterceptor(NetConfigUtils.networkInterceptor)
            builder.eventListenerFactory(NetConfigUtils.listenerFactory)
        }
        if (AppUtils.isApkInDebug()) {
            val sslSocketFactory = SSLSocketClient.getSSLSocketFactory()
            builder.sslSocketFactory(sslSocketFactory, TrustAllCerts())
            val hostnameVerifier = SSLSocketClient.getHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)
        }
    }

    val ev: String
        get() {
            // Unlike the shared client, household apps use huDomain here, and an unknown or null
            // business type falls through to ceDomain.
            val domain = LocalDomainManager.getLocalDomain()
            val ev: String
            ev = if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) {
                if (domain != null) domain.huDomain ?: "" else ""
            } else if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                domain?.buDomain ?: ""
            } else if (AppTypeManager.getAppBusinessTye() != null && AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                domain?.insDomain ?: ""
            } else {
                if (domain != null) domain?.ceDomain ?: "" else ""
            }
            // There is no test-host fallback; any empty result, such as an installer app with a
            // null insDomain, becomes the production host.
            return ev.ifEmpty {
                "https://global.cloud.example"
            }
        }


    /**
     * A domain with a non-empty path must end in '/', or Retrofit.Builder.baseUrl throws
     * IllegalArgumentException; a bare host such as the fallback is accepted.
     */
    fun <Service> getService(serviceClass: Class<Service>): Service {
        return Retrofit.Builder().client(client)
                .baseUrl(ev).build()
                .create(serviceClass)
    }
}
