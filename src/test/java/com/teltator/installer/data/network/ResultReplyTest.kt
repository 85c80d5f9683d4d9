package com.teltator.installer.data.network

import com.braritro.nethttplib.installer.InstallerRetrofitClient
import com.teltator.installer.InstallerStart
import com.teltator.installer.data.network.custom.FailureHandler
import com.teltator.installer.data.network.req.CheckEmailReq
import com.teltator.installer.di.NetworkModule
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * The installer's api functions return a Result: a reply that comes in before the calling
 * coroutine has suspended (a busy phone, a near server) still reads as its data.
 */
@RunWith(RobolectricTestRunner::class)
class ResultReplyTest {
    @get:Rule
    val server = StandInServer()

    /** Runs each call on a thread of its own and waits for it: the reply is in before enqueue returns. */
    private val replyFirst = object : AbstractExecutorService() {
        override fun execute(command: Runnable) = Thread(command).run { start(); join(500) }
        override fun shutdown() {}
        override fun shutdownNow() = mutableListOf<Runnable>()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    @Test
    fun replyBeforeSuspendingReadsAsItsData() {
        InstallerStart.storeLogin()
        val client = InstallerRetrofitClient.provideBraritroOkHttpClient(NetworkModule.providesLoggingInterceptor(), NetworkModule.providesParamsInterceptor())
            .newBuilder().dispatcher(Dispatcher(replyFirst)).build()
        val moshi = NetworkModule.providerSLMoshi(NetworkModule.providerSLResultWrapper())
        val handler = object : FailureHandler { override fun onFailure(throwable: Throwable) = false }
        val api = NetworkModule.provideSLService(NetworkModule.provideBraritroRetrofitClient(client, moshi, handler))
        val reply = runBlocking { api.checkEmail(InstallerStart.TOKEN, CheckEmailReq("new.owner@example.org", "firm-7")) }
        assertEquals(true, reply.getOrThrow().isValid)
    }
}
