package com.teltator.installer.site

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.site.ui.fragment.SiteDetailDeleteCurrentSiteFragment
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 45, from an installer login at the app's start: site list, the site's detail, its service tab,
 * the site's information. Its menu's delete opens the delete dialog, which asks the cloud for the
 * user of the installer's firm to send the verification code to. The transfer warning (which no screen of the app
 * shows) is shown on the information screen: confirmed, it hands the site to the chosen owner.
 */
@RunWith(RobolectricTestRunner::class)
class TransferSiteTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        InstallerStart.storeLogin()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun sites() = server.table("isitesSites").map { it.asJsonObject }

    @Test
    fun deleteAsksTheCloudForTheUserToVerify() {
        val main = InstallerStart.mainFromLauncher()
        val info = InstallerStart.siteInfo(main, 1)
        InstallerStart.siteInfoMenu(info, 1)
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<SiteDetailDeleteCurrentSiteFragment>().single()
        val view = dialog.requireView()
        InstallerStart.waitFor(30_000) { server.received.any { it.path == "/installerApp/v1/user/queryUserByRelId" } && view.findViewById<TextView>(R.id.text_hint).text.isNotEmpty() }
        println("SiteDetailDeleteCurrentSiteFragment shows: " + AppStart.texts(view))
        val query = server.received.first { it.path == "/installerApp/v1/user/queryUserByRelId" }
        println("the dialog asks the cloud for relId=${query.param("relId")} userId=${query.param("userId")}; the cloud received: " + server.received.map { it.path })
        assertEquals("firm-7", query.param("relId"))
    }

    @Test
    fun confirmedTransferMovesTheSiteToTheNewOwner() {
        val info = InstallerStart.siteInfo(InstallerStart.mainFromLauncher(), 0)
        var transferred: String? = null
        info.supportFragmentManager.setFragmentResultListener("transfer_site", info) { _, b -> transferred = b.getString("site_name") }
        val dialog = TransferSiteWarningDialogFragment().apply { arguments = bundleOf("site_id" to "1001", "user_id" to "u2") }
        dialog.show(info.supportFragmentManager, "transfer")
        InstallerStart.waitFor { dialog.view != null }
        println("TransferSiteWarningDialogFragment shows: " + AppStart.texts(dialog.requireView()))

        dialog.requireView().findViewById<TextView>(R.id.button_confirm).performClick()
        InstallerStart.waitFor(30_000) { transferred != null }
        assertEquals("Harbour View Home", transferred)
        assertEquals("Ben Hart", sites().first { it.get("siteId").asString == "1001" }.get("userName").asString)
    }
}
