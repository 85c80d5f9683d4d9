package com.telvevel.starter

import android.content.Intent
import com.braritro.baselib.user.manager.TokenManager
import com.telvevel.starter.login.activity.MasterLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Job 1: the program starts as the manifest declares it (its Application and launcher); with no
 * stored login the splash goes on to the login screen once its animation time has passed.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.clearAuthToken()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun withNoStoredLoginTheSplashOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(BraritroMasterApplication::class.java, app.javaClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MasterLoginActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
