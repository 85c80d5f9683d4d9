/*
 * Builds three OkHttpClient setups. The first two are configured identically: a 10 s limit on the
 * call, connect, read and write, with the logging interceptor added only in debug builds. The
 * third puts the supplied params interceptor first, uses a 60 s call limit and 20 s for each
 * phase, and adds logging in debug builds. Outside development mode it also adds NetConfigUtils's
 * network interceptor and event listener factory.
 */
package com.braritro.nethttplib.installer

import com.braritro.baselib.BaseLib
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.utils.NetConfigUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object InstallerRetrofitClient {

    fun provideKguOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        // 10 * 1000 ms is 10 s, and callTimeout bounds the whole call, including connect, read and
        // write.
        builder.callTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        if (AppUtils.isApkInDebug()){
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    fun providePointMallOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        builder.callTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        if (AppUtils.isApkInDebug()){
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    fun provideBraritroOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, paramsInterceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        // Application interceptors run in the order they are added, so the logging interceptor
        // added later sees the request after this one has changed it.
        builder.addInterceptor(paramsInterceptor)
        if (NetConfigUtils.securityOpen){
        }
        /*设置超时时间*/
        builder.callTimeout(60 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(20 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(20 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(20 * 1000.toLong(), TimeUnit.MILLISECONDS)
        if (AppUtils.isApkInDebug()){
            builder.addInterceptor(loggingInterceptor)
        }
        if (!BaseLib.inDevelop){
            // A network interceptor runs only for exchanges that actually reach the network, not
            // for cached replies.
            builder.addNetworkInterceptor(NetConfigUtils.getNetworkInterceptor())
            builder.eventListenerFactory(NetConfigUtils.getListenerFactory())
        }
        return builder.build()
    }

}
