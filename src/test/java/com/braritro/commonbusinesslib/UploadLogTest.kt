package com.braritro.commonbusinesslib

import com.braritro.commonbusinesslib.settings.about.activity.MeshMineAboutActivity
import com.braritro.commonbusinesslib.settings.about.activity.MeshUploadLogActivity
import com.braritro.solaxhomestorage.HouseholdStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer
import java.io.File

/**
 * Job 40 (about, upload logs), from a household login at the app's start: "me", about, upload
 * logs; the log files are sent to http://<typed address>/upload. The screen takes an IP only (no
 * port), so the JVM's proxy setting points that address at the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class UploadLogTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @After
    fun tearDown() {
        listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").forEach { System.clearProperty(it) }
    }

    @Test
    fun fromAboutTheLogsAreUploadedToTheTypedAddress() {
        val mine = HouseholdStart.mineTab()
        AppStart.tap(mine.viewBinding.aboutLayout)
        val about = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), MeshMineAboutActivity::class.java)
        println("MeshMineAboutActivity shows: ${AppStart.texts(about.window.decorView)}")
        AppStart.tap(about.viewBinding.tvUploadLog)
        val upload = AppStart.open(AppStart.nextScreen(about, 30_000), MeshUploadLogActivity::class.java)
        // What the app's log writer leaves behind.
        File(upload.filesDir, "mars/log").apply { mkdirs() }.resolve("braritro_20261215.xlog").writeText("log line\n")

        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.url.substringAfterLast(':'))
        System.setProperty("http.nonProxyHosts", "")
        upload.viewBinding.ipInput.setText("127.0.0.1")
        AppStart.tap(upload.viewBinding.uploadText)
        AppStart.waitFor(30_000) { server.table("uploadedLogs").size() > 0 }
        println("MeshUploadLogActivity shows: ${AppStart.texts(upload.window.decorView)}, toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        assertEquals("braritro_20261215.xlog", server.table("uploadedLogs").single().asString)
    }
}
