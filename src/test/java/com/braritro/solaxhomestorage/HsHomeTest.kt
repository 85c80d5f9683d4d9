package com.braritro.solaxhomestorage

import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** Job 12: with a household login the app starts on the home tab with the server's site and battery. */
@RunWith(RobolectricTestRunner::class)
class HsHomeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
        server.shutdown()
    }

    @Test
    fun homeShowsTheSiteOfTheServer() {
        AppStart.storeLogin("tok-u-1001-1", SpBusinessType.BUSINESS_TYPE_END_USER)
        // the stand-in keeps the session of that login
        server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == "u-1001" }.addProperty("token", "tok-u-1001-1")
        val main = AppStart.fromLauncher(HSMainActivity::class.java)
        AppStart.waitFor(30_000) { "Home on the hill" in AppStart.texts(main.window.decorView) }
        val shown = AppStart.texts(main.window.decorView)
        println("home: $shown")
        println("unmatched: ${server.unmatched}")
        assertTrue(shown.toString(), shown.contains("Home on the hill"))
    }
}
