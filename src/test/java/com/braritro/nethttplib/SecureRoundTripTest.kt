package com.braritro.nethttplib

import com.braritro.baselib.BaseLib
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.upgradeapplib.net.ApiUpgradeService
import com.braritro.upgradeapplib.net.req.UpgradeReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * A request from the app's own Retrofit client reaches the stand-in server ciphered, and the
 * ciphered reply comes back deciphered through the app's interceptors.
 */
@RunWith(RobolectricTestRunner::class)
class SecureRoundTripTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun cipheredBothWaysThroughTheAppsInterceptors() {
        val reply = runBlocking {
            // Given UpgradeReq(2, 1), the server must see appId "2", so the first argument travels
            // as appId.
            CLRetrofitClient.getService(ApiUpgradeService::class.java).upgradeGet(UpgradeReq(2, 1))
        }
        assertTrue(reply.isSuccess())
        assertEquals(200, reply.result?.versionCode)
        assertEquals("New version 2.0.0", reply.result?.upgradeTitle)

        val request = server.received.single()
        assertTrue(request.ciphered)
        // clone() reads a copy of the recorded body buffer, leaving the original unconsumed.
        assertFalse(request.recorded.body.clone().readUtf8().contains("versionCode"))
        assertEquals("2", request.param("appId"))
        assertEquals(request.header("tokenId"), "")
    }
}
