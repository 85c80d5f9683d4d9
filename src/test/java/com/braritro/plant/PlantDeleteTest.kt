package com.braritro.plant

import com.braritro.baselib.BaseLib
import com.braritro.commonbusinesslib.plant.net.req.EssStationReq
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.PowerStationDeleteReq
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
 * Job 30 (plants: list, delete) through the plant repository the screens use, against the
 * stand-in, with the state a commercial login leaves (domains pointed at the stand-in). The
 * screens themselves cannot start yet: their base activity and list fragment wait for classes of
 * other parts.
 */
@RunWith(RobolectricTestRunner::class)
class PlantDeleteTest {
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

    private fun names(repository: CLRepositoryPlantClient) = runBlocking {
        repository.powerStationList(EssStationReq(null, 1, 10, null, null, null, null))
    }.result?.records?.map { it.stationName }

    @Test
    fun aPlantIsDeletedOnlyWithTheSentCode() {
        val repository = CLRepositoryPlantClient()
        assertEquals(listOf("Harbour Logistics Centre", "Valley Farm Storage"), names(repository))

        val refused = runBlocking { repository.powerStationDelete(PowerStationDeleteReq("1002", 1, "000000", "49")) }
        assertFalse(refused.isSuccess())
        assertEquals("Verification code error", refused.message)
        assertEquals(2, names(repository)?.size)

        val deleted = runBlocking { repository.powerStationDelete(PowerStationDeleteReq("1002", 1, "123456", "49")) }
        assertTrue(deleted is ApiSuccessResponse)
        assertEquals(listOf("Harbour Logistics Centre"), names(repository))
    }
}
