package com.teltator.installer.main.ui.fragment

import android.Manifest
import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.InstallerStart
import com.teltator.installer.main.ui.activity.InstallMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 52: the points mall. From the app's start, the service tab's mall tile opens the mall's web
 * page with the installer's login. From an installer login at the app's start (the mall client pointed
 * at the stand-in by its setting), the mall fragment on the main screen asks the cloud for the
 * user's mall sign, trades it at the mall for the page address and opens that page. Nothing in the
 * app adds this fragment (the service tab opens the mall's web page itself), so the test adds it.
 */
@RunWith(RobolectricTestRunner::class)
class PointMallFragmentTest {
    @get:Rule
    val server = StandInServer()
    private val defaultMall = Constants.pointMallBaseUrl

    @Before
    fun setUp() {
        Constants.pointMallBaseUrl = server.url + "/"
    }

    @After
    fun tearDown() {
        Constants.pointMallBaseUrl = defaultMall
    }

    private fun openMall(main: InstallMainActivity): PointMallFragment {
        val fragment = PointMallFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun PointMallFragment.loadedUrl() = shadowOf(viewBinding.webView).lastLoadedUrl

    @Test
    fun serviceTabsMallTileOpensTheMallPageWithTheLogin() {
        InstallerStart.storeLogin()
        val main = InstallerStart.mainFromLauncher()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val page = InstallerStart.serviceTile(main, main.getString(R.string.string_points_mall))
        val url = page.getStringExtra("intent_container_webview_url")!!
        println("points mall tile opens: $url")
        assertTrue(url, url.contains("token=${InstallerStart.TOKEN}&"))
    }

    @Test
    fun opensTheMallPageForTheSignedInInstaller() {
        InstallerStart.storeLogin()
        val fragment = openMall(InstallerStart.mainFromLauncher())
        InstallerStart.waitFor(30_000) { fragment.loadedUrl() != null }
        val url = fragment.loadedUrl()
        println("PointMallFragment loaded: $url")
        val decode = server.received.first { it.path == "/web/login/deCode" }
        assertEquals("${server.url}/mall/?member=iu1&lang=${decode.param("lang")}", url)
        assertEquals(InstallerStart.TOKEN, server.received.first { it.path == "/installerApp/v1/user/encrypt" }.header("token"))
        assertEquals("sig-iu1-7f3a", decode.param("sign"))
    }

    @Test
    fun refusedTokenNeverReachesTheMall() {
        InstallerStart.storeLogin("expired-token")
        val fragment = openMall(InstallerStart.mainFromLauncher())
        InstallerStart.waitFor(30_000) { server.received.any { it.path == "/installerApp/v1/user/encrypt" } }
        InstallerStart.waitFor(500) { false }
        assertNull(fragment.loadedUrl())
        assertEquals(0, server.received.count { it.path == "/web/login/deCode" })
    }
}
