package com.teltator.installer.site

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 45 (transfer): the site detail's transfer warning, confirmed, hands the site to the chosen
 * owner at the stand-in cloud and reports the site's name back to the detail screen. The detail
 * screen does not compile yet, so the dialog is shown from a host activity with the arguments
 * that screen gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SitesTestGraph.App::class)
class TransferSiteTest {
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
        runBlocking { InstallerTestGraph.repository().saveSLLoginToken("ins-token-1") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun confirmedTransferMovesTheSiteToTheNewOwner() {
        val host = Robolectric.buildActivity(SitesTestGraph.HostActivity::class.java)
            .also { it.get().setTheme(com.braritro.common.R.style.Theme_Braritro) }.setup().get()
        var transferred: String? = null
        host.supportFragmentManager.setFragmentResultListener("transfer_site", host) { _, b -> transferred = b.getString("site_name") }
        val dialog = TransferSiteWarningDialogFragment().apply { arguments = bundleOf("site_id" to "1001", "user_id" to "u2") }
        dialog.show(host.supportFragmentManager, "transfer")
        shadowOf(Looper.getMainLooper()).idle()
        println("TransferSiteWarningDialogFragment shows: " + dialog.requireView().findViewById<TextView>(R.id.text_hint).text)

        dialog.requireView().findViewById<TextView>(R.id.button_confirm).performClick()
        val until = System.currentTimeMillis() + 10_000
        while (transferred == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("Harbour View Home", transferred)
        val site = server.table("isitesSites").map { it.asJsonObject }.first { it.get("siteId").asString == "1001" }
        assertEquals("Ben Hart", site.get("userName").asString)
    }
}
