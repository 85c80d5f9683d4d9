package com.teltator.installer.support

import com.braritro.remoteweb.household.HouseHoldActivity
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teltator.installer.main.ui.activity.AcademyActivity
import com.teltator.installer.main.ui.activity.JsMethodApi
import com.teltator.installer.main.ui.activity.RemotePDFActivity
import com.teltator.installer.main.ui.activity.WebViewActivity
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * Job 51, from an installer login at the app's start: the service tab's banner shows the cloud's
 * picture; its tiles open the warranty records (the web container at the warranty page) and the
 * academy (its title bar on top, then the account's name and its entries, with no template
 * words), whose documents entry opens its web page; a PDF the page hands to the app's bridge is
 * fetched from the cloud and shown, and its title bar's back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceFragmentTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun warrantyAndAcademyTilesOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication()
        val main = InstallerStart.mainFromLauncher()
        val warranty = InstallerStart.serviceTile(main, app.getString(R.string.Service_warranty))
        assertEquals(HouseHoldActivity::class.java.name, warranty.component?.className)
        val url = warranty.getStringExtra("intent_container_webview_url")!!
        println("warranty opens: $url")
        assertTrue(url, url.contains("/warranty/index"))
        // the banner band shows a picture fetched from the address the cloud gives for it
        fun pictures(v: View): List<ImageView> = if (v is ViewGroup) (0 until v.childCount).flatMap { pictures(v.getChildAt(it)) } else listOfNotNull(v as? ImageView)
        val pictured = { pictures(main.findViewById(R.id.banner)).any { it.isShown && it.drawable != null } }
        InstallerStart.waitFor(30_000, pictured)
        assertTrue(pictured())
        assertTrue(server.received.any { it.path == "/files/winter-promo" })

        val academy = AppStart.open(InstallerStart.serviceTile(main, app.getString(R.string.Tab_academy)), AcademyActivity::class.java)
        val icons = academy.findViewById<RecyclerView>(R.id.rv_icon_list)
        val first = InstallerStart.rows(icons, 1)[0]
        println("AcademyActivity shows: " + AppStart.texts(academy.window.decorView))
        // the title bar on top, then the account's name and the icons; no template words stand before them
        InstallerStart.waitFor(30_000) { academy.viewBinding.textAccountName.text.isNotBlank() }
        val words = AppStart.texts(academy.window.decorView)
        assertEquals(app.getString(R.string.Tab_academy), words.first())
        assertEquals(listOf(app.getString(R.string.Tab_academy), academy.viewBinding.textAccountName.text.toString()), words.take(2))
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(y(icons) >= y(academy.viewBinding.textAccountName) + academy.viewBinding.textAccountName.height)
        AppStart.tapShown(first.findViewById(R.id.linear_navigation_item))
        val documents = AppStart.open(AppStart.nextScreen(academy), WebViewActivity::class.java)
        assertEquals("${server.url}/kgu/documents", shadowOf(documents.webView).lastLoadedUrl)

        // the documents page asks the app, through its bridge, to open a PDF
        (shadowOf(documents.webView).getJavascriptInterface("android") as JsMethodApi).hrefUrl("${server.url}/kgu/docs/installation-guide.pdf")
        val pdf = AppStart.open(AppStart.nextScreen(documents), RemotePDFActivity::class.java)
        val title = pdf.findViewById<TextView>(R.id.toolbar_title)
        InstallerStart.waitFor(30_000) { title.text.isNotEmpty() || pdf.isFinishing }
        println("RemotePDFActivity shows: " + AppStart.texts(pdf.window.decorView))
        assertEquals("installation-guide", title.text.toString())
        // the title bar's back arrow closes the page
        val bar = pdf.findViewById<Toolbar>(R.id.toolbar)
        AppStart.tapShown((0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton })
        assertTrue(pdf.isFinishing)
    }
}
