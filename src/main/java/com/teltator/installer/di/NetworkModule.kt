/*
 * Builds three parallel Retrofit stacks, one per backend, told apart by the @Api qualifier value.
 * For each backend, a ResultWrapper feeds a Moshi instance, and that Moshi joins an OkHttpClient
 * and the shared FailureHandler in a Retrofit. The singleton API interface is created from that
 * Retrofit. Dagger resolves the chain when an API type is first injected, so no call order is
 * needed. The FailureHandler, logging interceptor and params interceptor are singletons shared
 * across stacks.
 */
package com.teltator.installer.di

import com.teltator.installer.Constants
import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.PointMallApi
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.custom.FailureHandler
import com.teltator.installer.data.network.custom.KguCustomResultWrapper
import com.teltator.installer.data.network.custom.MoshiResultTypeAdapterFactory
import com.teltator.installer.data.network.custom.PointMallCustomResultWrapper
import com.teltator.installer.data.network.custom.ResultWrapper
import com.teltator.installer.data.network.custom.SLCustomResultWrapper
import com.teltator.installer.data.network.custom.SuspendResultCallAdapterFactory
import com.teltator.installer.data.network.exception.GlobalErrorHandler
import com.teltator.installer.data.network.interceptor.ParamsInterceptor
import com.braritro.baselib.utils.AppUtils
import com.braritro.nethttplib.base.net.SSLSocketClient
import com.braritro.nethttplib.base.net.TrustAllCerts
import com.braritro.nethttplib.installer.InstallerRetrofitClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /****************************************  会员积分商城 ***************************************************/
    @Provides
    @Api(DomainDispatchers.PointMall)
    fun providerPointMallMoshi(
        @Api(DomainDispatchers.PointMall) resultWrapper: ResultWrapper
    ): Moshi = Moshi
        .Builder()
        .add(MoshiResultTypeAdapterFactory(wrapper = resultWrapper))
        .addLast(KotlinJsonAdapterFactory())
        .build()


    /**
     * The qualifier keeps the three ResultWrapper bindings from clashing as one key.
     */
    @Provides
    @Api(DomainDispatchers.PointMall)
    fun providerPointMallResultWrapper(): ResultWrapper = PointMallCustomResultWrapper()

    @Provides
    @Api(DomainDispatchers.PointMall)
    fun providePointMallOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Each timeout is 10000 ms (10 s). callTimeout bounds the whole call, so connect plus read
        // can fail together even when each stays under 10 s.
        var builder = OkHttpClient().newBuilder()
            .callTimeout(10000, TimeUnit.MILLISECONDS).connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS).writeTimeout(10000, TimeUnit.MILLISECONDS)
        return builder.build()
    }


    @Provides
    @Singleton
    @Api(DomainDispatchers.PointMall)
    fun providePointMallRetrofitClient(
        @Api(DomainDispatchers.PointMall) okHttpClient: OkHttpClient,
        @Api(DomainDispatchers.PointMall) moshi: Moshi,
        errorHandler: FailureHandler
    ): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.pointMallBaseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(
            SuspendResultCallAdapterFactory(
                errorHandler = errorHandler
            )
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Creates the PointMallApi implementation, which every consumer shares.
     */
    @Provides
    @Singleton
    fun providePointMallService(
        @Api(DomainDispatchers.PointMall) retrofit: Retrofit
    ): PointMallApi = retrofit
        .create<PointMallApi>()

    /**************************************** KGU ***************************************************/

    @Provides
    @Api(DomainDispatchers.Kgu)
    fun providerKguMoshi(
        @Api(DomainDispatchers.Kgu) resultWrapper: ResultWrapper
    ): Moshi = Moshi
        .Builder()
        .add(MoshiResultTypeAdapterFactory(wrapper = resultWrapper))
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Api(DomainDispatchers.Kgu)
    fun providerKguResultWrapper(): ResultWrapper = KguCustomResultWrapper()

    /**
     * Unscoped, and the base URL is read when it is built. Retrofit rejects a base URL whose path
     * lacks a trailing slash.
     */
    @Provides
    @Api(DomainDispatchers.Kgu)
    fun provideKguRetrofitClient(
        @Api(DomainDispatchers.Kgu) okHttpClient: OkHttpClient,
        @Api(DomainDispatchers.Kgu) moshi: Moshi,
        errorHandler: FailureHandler
    ): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.getKguBaseURL())
        .client(okHttpClient)
        .addCallAdapterFactory(
            SuspendResultCallAdapterFactory(
                errorHandler = errorHandler
            )
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Api(DomainDispatchers.Kgu)
    fun provideKguOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Same limits as the PointMall client: 10000 ms each.
        var builder = OkHttpClient().newBuilder()
            .callTimeout(10000, TimeUnit.MILLISECONDS).connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS).writeTimeout(10000, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    /**
     * As a singleton, it causes the unscoped Kgu Retrofit and client to be built once, on the
     * first injection.
     */
    @Provides
    @Singleton
    fun provideKguService(
        @Api(DomainDispatchers.Kgu) retrofit: Retrofit
    ): KGUApi = retrofit
        .create<KGUApi>()

    /**************************************** BRARITRO ***************************************************/

    @Provides
    @Api(DomainDispatchers.Braritro)
    fun providerSLResultWrapper(): ResultWrapper = SLCustomResultWrapper()

    /**
     * Binds FailureHandler to GlobalErrorHandler, which Dagger must be able to construct. One
     * instance goes to all three call adapter factories.
     */
    @Provides
    @Singleton
    fun providerErrorHandler(impl: GlobalErrorHandler): FailureHandler = impl

    /**
     * BODY level logs request and response lines, headers and bodies.
     */
    @Provides
    @Singleton
    fun providesLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Within this module, only the Braritro client provider receives it.
     */
    @Provides
    @Singleton
    fun providesParamsInterceptor(): ParamsInterceptor = ParamsInterceptor()

    /**
     * Factories added with add are consulted first. addLast puts reflective Kotlin adapters after
     * them, so reflection is the fallback.
     */
    @Provides
    @Api(DomainDispatchers.Braritro)
    fun providerSLMoshi(
        @Api(DomainDispatchers.Braritro) resultWrapper: ResultWrapper
    ): Moshi = Moshi
        .Builder()
        .add(MoshiResultTypeAdapterFactory(wrapper = resultWrapper))
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * newBuilder derives a new client from the singleton Braritro client. The derived client keeps
     * its interceptors and shares its connection pool, so changes here leave the injected client
     * untouched.
     */
    @Provides
    @Api(DomainDispatchers.Braritro)
    fun provideBraritroRetrofitClient(
        @Api(DomainDispatchers.Braritro) okHttpClient: OkHttpClient,
        @Api(DomainDispatchers.Braritro) moshi: Moshi,
        errorHandler: FailureHandler
    ): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.getEv())
        .client(
            okHttpClient.newBuilder().apply {
                if (AppUtils.isApkInDebug()) {   // 如果是调试模式

                    val sslFactory = SSLSocketClient.getSSLSocketFactory()
                    sslSocketFactory(
                        sslFactory,
                        TrustAllCerts()
                    )

                    val hostnameVerifier = SSLSocketClient.getHostnameVerifier()
                    hostnameVerifier(hostnameVerifier)

                }
            }.build()
        )
        .addCallAdapterFactory(SuspendResultCallAdapterFactory(errorHandler))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Construction is delegated to InstallerRetrofitClient with the shared interceptors. This
     * yields one base client.
     */
    @Provides
    @Singleton
    @Api(DomainDispatchers.Braritro)
    fun provideBraritroOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        paramsInterceptor: ParamsInterceptor
    ): OkHttpClient = InstallerRetrofitClient.provideBraritroOkHttpClient(
        loggingInterceptor, paramsInterceptor
    )

    /**
     * create() infers SLApi from the declared return type.
     */
    @Provides
    @Singleton
    fun provideSLService(
        @Api(DomainDispatchers.Braritro) retrofit: Retrofit
    ): SLApi = retrofit
        .create()

}
