package com.teltator.installer.site

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.site.ui.fragment.SiteDetailDeleteCurrentSiteFragment
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import stubs.server.StandInServer

/**
 * Job 45, from an installer login at the app's start: site list, the site's detail, its service tab,
 * the site's information (the site's own data). Its menu's delete opens the delete dialog, which sends
 * the verification code to the site's owner; with the code entered, the cloud deletes the site and
 * the site list no longer shows it. The transfer warning (which no screen of the app
 * shows) is shown on the information screen: confirmed, it hands the site to the chosen owner.
 */
@RunWith(RobolectricTestRunner::class)
class TransferSiteTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    private fun sites() = server.table("isitesSites").map { it.asJsonObject }

    @Test
    fun deleteWithTheCodeSentToTheOwnerRemovesTheSite() {
        val main = InstallerStart.mainFromLauncher()
        val info = InstallerStart.siteInfo(main, 1)
        assertTrue(AppStart.texts(info.window.decorView).containsAll(listOf("Hill Farm", "3 Ridge Rd, Ballarat", "Gate 3", "UTC+10", "ben.hart", "ben@example.com")))
        // each value on its label's row
        val address = info.getString(R.string.string_address)
        assertEquals(listOf(address, "3 Ridge Rd, Ballarat"), InstallerStart.rowOf(info.window.decorView, address))
        InstallerStart.siteInfoMenu(info, 1)
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<SiteDetailDeleteCurrentSiteFragment>().single()
        val view = dialog.requireView()
        val hint = view.findViewById<TextView>(R.id.text_hint)
        InstallerStart.waitFor(30_000) { hint.text.isNotEmpty() }
        val query = server.received.first { it.path == "/installerApp/v1/user/queryUserByRelId" }
        assertEquals("firm-7" to "u2", query.param("relId") to query.param("userId"))

        val send = view.findViewById<View>(R.id.button_send_code)
        AppStart.tapShown(send)
        // done when the app has the server's answer: its countdown then locks the send button
        InstallerStart.waitFor(30_000) { !send.isEnabled }
        println("SiteDetailDeleteCurrentSiteFragment shows: " + AppStart.texts(view))
        assertEquals("u2", server.received.first { it.path == "/installerApp/v1/common/sendCode" }.param("userId"))
        val code = view.findViewById<EditText>(R.id.et_verification_code)
        AppStart.typeShown(code, "123456")
        val delete = view.findViewById<View>(R.id.button_delete_this_site)
        // Cancel and Delete stand below the code they act on
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(top(delete) >= top(code) + code.height && top(view.findViewById(R.id.button_cancel)) == top(delete))
        // a first delete whose connection drops leaves Delete usable again, and the retry deletes
        val path = "/installerApp/v1/siteMng/delSite"
        val answer = server.handler("POST", path)
        var dropped = true
        server.post(path) { if (dropped) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) else answer.handle(it) }
        AppStart.tapShown(delete)
        InstallerStart.waitFor(30_000) { server.received.any { it.path == path } && delete.isEnabled }
        assertTrue(delete.isEnabled)
        dropped = false
        AppStart.tapShown(delete)

        val list = AppStart.open(AppStart.nextScreen(info, 30_000), InstallMainActivity::class.java).findViewById<RecyclerView>(R.id.rv_site_cards)
        InstallerStart.waitFor(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        println("site list after the delete shows: " + AppStart.texts(list))
        assertEquals(listOf("1001"), sites().filter { it.get("relId").asString == "firm-7" }.map { it.get("siteId").asString })
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun confirmedTransferMovesTheSiteToTheNewOwner() {
        val info = InstallerStart.siteInfo(InstallerStart.mainFromLauncher(), 0)
        assertTrue(AppStart.texts(info.window.decorView).containsAll(listOf("Harbour View Home", "Level 2, Unit 4", "alice.moss", "alice@example.com")))
        var transferred: String? = null
        info.supportFragmentManager.setFragmentResultListener("transfer_site", info) { _, b -> transferred = b.getString("site_name") }
        val dialog = TransferSiteWarningDialogFragment().apply { arguments = bundleOf("site_id" to "1001", "user_id" to "u2") }
        dialog.show(info.supportFragmentManager, "transfer")
        InstallerStart.waitFor { dialog.view != null }
        println("TransferSiteWarningDialogFragment shows: " + AppStart.texts(dialog.requireView()))

        AppStart.tapShown(dialog.requireView().findViewById(R.id.button_confirm))
        InstallerStart.waitFor(30_000) { transferred != null }
        assertEquals("Harbour View Home", transferred)
        assertEquals("Ben Hart", sites().first { it.get("siteId").asString == "1001" }.get("userName").asString)
    }
}
