/*
 * Checks two repository calls against a local StandInServer, with no screens involved: the mesh SN
 * check returns a success whose availability flag is set for a seeded SN and a failure with the
 * routes' unknown-SN code otherwise, and the dongle lookup maps a dongle SN to its device SN.
 * Before any repository is built, setUp sets the application context, initialises the base
 * library, starts the server, calls pointAppHere on it and saves an auth token. runBlocking lets
 * the suspending repository calls run inside a plain JUnit test.
 */
package com.braritro.commonbusinesslib

import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.scan.net.RepositoryDongleClientHs
import com.braritro.commonbusinesslib.scan.net.req.GetDongleInfoReq
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.utils.NetConfigUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import stubs.server.routes.BusinessRoutes

/**
 * Jobs 21 and 23 at the repository layer (their screens wait for BaseWindowInsetActivity): the
 * cloud knows a seeded dongle SN and refuses an unknown one.
 */
@RunWith(RobolectricTestRunner::class)
class DongleSnCheckTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        // A new server for each test, started here rather than by a rule, so tearDown has to shut
        // it down.
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun knownDongleSnIsAvailableUnknownIsRefused() = runBlocking {
        val repo = RepositoryMeshPlantClient()
        val known = repo.meshVerifySn(MeshVerifySnReq("DGL0000001", 1, 1))
        // The cast itself is a check: a failure response here throws ClassCastException instead of
        // reaching the assertion.
        assertTrue((known as ApiSuccessResponse).response.isAvailabilityFlag)
        val unknown = repo.meshVerifySn(MeshVerifySnReq("NOPE000000", 1, 1))
        // Compared with the routes' own constant, so the expected code follows whatever
        // BusinessRoutes answers for an unknown SN.
        assertEquals(BusinessRoutes.UNKNOWN_SN, (unknown as ApiFailedResponse).code)
    }

    @Test
    fun typedDongleSnLooksUpItsDevice() = runBlocking {
        val info = RepositoryDongleClientHs().getDongleInfoReq(GetDongleInfoReq("DGL0000002"))
        assertEquals("INV0000002", (info as ApiSuccessResponse).response.deviceSn)
        val unknown = RepositoryDongleClientHs().getDongleInfoReq(GetDongleInfoReq("NOPE000000"))
        // Only the response type is checked here, not its code.
        assertTrue(unknown is ApiFailedResponse)
    }
}
