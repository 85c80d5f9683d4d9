package com.braritro.nethttplib

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiSystemResponse
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.upgradeapplib.net.CLRepositoryUpgradeClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * How the commercial repository sorts the cloud's refusals: a session-ending code logs out,
 * any other code comes back as a failure with the cloud's code and message.
 */
@RunWith(RobolectricTestRunner::class)
class CLBaseRepositoryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        // The first test expects this token in the request's "token" header, and the second
        // expects it to survive the refusal.
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Registers a handler for the upgrade path whose only reply is a refusal with the given code
     * and message.
     */
    private fun refuseWith(code: Int, message: String) =
        server.post("/common/app/v1/version/upgrade/get") { server.fail(code, message) }

    @Test
    fun sessionEndingCodeLogsOut() {
        refuseWith(CLHttpError.TOKEN_EXPIRE.code, "token expired")
        val reply = runBlocking { CLRepositoryUpgradeClient().upgradeGet(false) }
        assertTrue(reply is ApiSystemResponse)
        assertNull(TokenManager.getAuthToken())
        // single() also fails if more than one request reached the server, so the logout must not
        // bring a second call.
        assertEquals("token-1", server.received.single().header("token"))
    }

    @Test
    fun otherCodeIsAFailureWithTheCloudsMessage() {
        refuseWith(20001, "no such app")
        val reply = runBlocking { CLRepositoryUpgradeClient().upgradeGet(false) }
        assertEquals(ApiFailedResponse(20001, "no such app", null), reply)
        assertEquals("token-1", TokenManager.getAuthToken())
    }
}
