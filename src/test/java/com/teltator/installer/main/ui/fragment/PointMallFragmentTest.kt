package com.teltator.installer.main.ui.fragment

import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.SLApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * Job 52: the points mall page. With the state an installer login leaves (its token saved, the
 * domains pointed at the stand-in), the fragment asks the cloud for the user's mall sign, trades
 * it at the mall for the page address and opens that page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstallerTestGraph.App::class)
class PointMallFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        SLApplication.attachToBaseContext(app)
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        InstallerTestGraph.mallUrl = server.url
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(millis: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMall(token: String): PointMallFragment {
        runBlocking { InstallerTestGraph.repository().saveSLLoginToken(token) }
        val activity = Robolectric.buildActivity(InstallerTestGraph.HostActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        val fragment = PointMallFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun PointMallFragment.loadedUrl() = shadowOf(viewBinding.webView).lastLoadedUrl

    @Test
    fun opensTheMallPageForTheSignedInInstaller() {
        val fragment = openMall("ins-token-1")
        waitFor(10_000) { fragment.loadedUrl() != null }
        val url = fragment.loadedUrl()
        println("PointMallFragment loaded: $url")
        assertEquals("${server.url}/mall/?member=iu1&lang=${server.received.last().param("lang")}", url)
        assertEquals("ins-token-1", server.received.first { it.path == "/installerApp/v1/user/encrypt" }.header("token"))
        assertEquals("sig-iu1-7f3a", server.received.first { it.path == "/web/login/deCode" }.param("sign"))
    }

    @Test
    fun refusedTokenNeverReachesTheMall() {
        val fragment = openMall("expired-token")
        waitFor(10_000) { server.received.isNotEmpty() }
        waitFor(500) { false }
        assertNull(fragment.loadedUrl())
        assertEquals(listOf("/installerApp/v1/user/encrypt"), server.received.map { it.path })
    }
}
