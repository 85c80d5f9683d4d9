/*
 * Drives PushManager against a local server in three steps that share state and must run in this
 * order. First each loaded IApplicationService runs its start-up hook, after which Firebase must
 * have an app. Then a token is pushed, the test waits for the "user_push_add" preference to
 * appear, and it checks the single stored device row. The same token is then pushed again and the
 * server's request count must stay at one. Finally the registration is removed through a logout
 * listener, after which the table, the preference and the unmatched list must all be empty.
 */
package com.braritro.commonbusinesslib.pushmessage

import com.braritro.application_import.IApplicationService
import com.braritro.baselib.BaseLib
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.util.ServiceLoaderHelper
import com.braritro.commonbusinesslib.pushmessage.manager.PushManager
import com.braritro.nethttplib.utils.NetConfigUtils
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * Job 41 (push): the Application's service lookup starts Firebase, the main screen's token goes
 * to the stand-in server once, and logging out destroys the registration.
 */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // What the Application does at start; the manifest names no Application yet.
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to ten seconds, idling the main looper on each pass so that posted callbacks
     * can run, then sleeping 20 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The condition is checked once more, so a timeout fails the test, and a condition that
        // comes true right at the deadline still passes.
        assertTrue(condition())
    }

    @Test
    fun theTokenIsRegisteredOnceAndDestroyedAtLogout() {
        // The !! makes the test fail at once if the loader returns null.
        ServiceLoaderHelper.loadServices(IApplicationService::class.java)!!.forEach { it.initInApplicationOnCreate(app) }
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())

        PushManager.getInstance().pushToken(UserPushBean("token-1", 3), app)
        waitFor { SpUtils.getSPInstance().getSP("user_push_add") != null }
        val row = server.table("pushDevices").single().asJsonObject
        println("job 41 registered: $row")
        assertEquals("token-1", row.get("token").asString)
        assertEquals("3", row.get("platformType").asString)

        // The same token again is not sent.
        PushManager.getInstance().pushToken(UserPushBean("token-1", 3), app)
        // There is nothing to wait for when no request should be sent, so idling the looper and
        // sleeping 200 ms give a second request time to arrive before the count is checked.
        ShadowLooper.idleMainLooper()
        Thread.sleep(200)
        assertEquals(1, server.received.size)

        var loggedOut = false
        PushManager.getInstance().reqPushRemove(object : PushManager.OnLogoutListener {
            override fun onLogout() {
                loggedOut = true
            }
        })
        waitFor { loggedOut }
        assertEquals(0, server.table("pushDevices").size())
        assertNull(SpUtils.getSPInstance().getSP("user_push_add"))
        // Every request the server received matched one of its routes.
        assertFalse(server.unmatched.isNotEmpty())
    }
}
