package com.telvevel.starter

import android.content.Intent
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.telvevel.starter.login.activity.MasterLoginActivity
import com.telvevel.starter.utils.AppSplashStartManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
 * stored login the splash goes on to the login screen once its animation time has passed, with a
 * stored login to the main screen of the stored business type; turned during its animation, it opens
 * the next screen once.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        TokenManager.clearAuthToken()
    }

    @After
    fun tearDown() {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
    }

    private fun splashOpens(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().get()
        val words = splash.findViewById<android.view.View>(com.solaryaan.R.id.tv_authentication_information)
        // The midpoint of the words' left and right edges must lie within one pixel of half the
        // window's width.
        assertEquals("the words stand centred", splash.window.decorView.width / 2f, (words.left + words.right) / 2f, 1f)
        // Moves the main looper's clock ahead two seconds, so the splash's timed step runs without
        // real waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The splash must be finishing by then, not left open behind the next screen.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withNoStoredLoginTheSplashOpensTheLoginScreen() {
        // The runner must have created the Application class that the manifest declares.
        assertEquals(BraritroMasterApplication::class.java, RuntimeEnvironment.getApplication().javaClass)
        assertEquals(MasterLoginActivity::class.java.name, splashOpens().component?.className)
    }

    @Test
    fun aSplashTurnedDuringItsAnimationOpensTheLoginScreenOnce() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        AppSplashStartManager.appNewStart = true // a new process: the animation plays
        // recreate() tears the splash down and rebuilds it, as turning the device does, before any
        // animation time has passed.
        Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().recreate()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Drains every start recorded on the application until the first null, so a second start
        // by either instance would show up as an extra entry.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(MasterLoginActivity::class.java.name), opened)
    }

    @Test
    fun withAStoredHouseholdLoginTheSplashOpensTheHouseholdMainScreen() {
        // A saved token plus the end-user business type stands for a remembered household login.
        TokenManager.saveAuthToken("tok-u-1001-1")
        AppTypeManager.putAppBusinessType(SpBusinessType.BUSINESS_TYPE_END_USER)
        val next = splashOpens()
        assertEquals(HSMainActivity::class.java.name, next.component?.className)
        // Building the main screen from the splash's intent shows it can start with what the
        // splash passed.
        Robolectric.buildActivity(HSMainActivity::class.java, next).setup()
    }
}
