package com.braritro.remoteweb

import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.offlineres.manager.VueSrcManager
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.solaxhomestorage.ui.fragment.HSServiceFragment
import com.telvevel.starter.AppStart
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.File

/**
 * Job 20: from a household login at the app's start, the main screen fetches its offline page
 * bundle from the stand-in (entry list, download, md5 check, unpack), a service card opens the
 * bundle's page in the web container with the bridge attached, and the page's bridge calls do
 * their native part (Robolectric's WebView runs no JavaScript, so the test
 * calls postMessage as the page would).
 */
@RunWith(RobolectricTestRunner::class)
class WebBundleAndBridgeTest {
    @get:Rule
    val server = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the process start installs the manifest's providers (Robolectric does not): androidx.startup's
        // sets up the app's foreground/background owner
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.solaryaan.androidx-startup")
    }

    @After
    fun tearDown() = HouseholdStart.end()

    private fun <T> waitFor(what: () -> T?): T? {
        var found: T? = null
        AppStart.waitFor(30_000) { what().also { found = it } != null }
        return found
    }

    @Test
    fun localLoginCardOpensTheDownloadedBundlePageAndThePageClosesIt() {
        val main = HouseholdStart.main(server)
        // the main screen coming to the foreground fetches the bundle (entry list, download, md5, unpack)
        val bundle = waitFor { VueSrcManager.getSrcPathLatest("vue2")?.takeIf { File(it.removePrefix("file://")).exists() } }
            ?: error("no bundle: ${server.received.map { it.path }}")
        assertTrue(bundle, bundle.contains("/webContainerFiles/vue2/1.0.1/index.html"))

        AppStart.tapShown(main.viewBinding.tabService)
        val service = waitFor { main.supportFragmentManager.fragments.filterIsInstance<HSServiceFragment>().singleOrNull()?.takeIf { it.isResumed } }!!
        AppStart.tapShown(service.viewBinding.localLoginLayout)
        val page = AppStart.open(AppStart.nextScreen(main, 30_000), HouseHoldActivity::class.java)
        val webView = page.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        println("local login opens: $url")
        assertTrue(url, url.startsWith("$bundle#/localin"))
        assertTrue(File(bundle.removePrefix("file://")).readText().contains("Household"))
        // the bundle's page gets the location it asks for; a site that one of its links opens does not
        val granted = mutableListOf<Boolean>()
        for (origin in listOf("file:///", "https://maps.example.com/"))
            shadowOf(webView).webChromeClient.onGeolocationPermissionsShowPrompt(origin) { _, allow, _ -> granted.add(allow) }
        assertEquals(listOf(true, false), granted)

        (shadowOf(webView).getJavascriptInterface("nativeJSObject") as HouseholdJsMethod).postMessage("""{"event":"closePage"}""")
        assertTrue(waitFor { page.isFinishing.takeIf { it } } ?: false)
    }

    @Test
    fun bridgeAnswersLocaleAndRefreshPage() {
        val bridge = HouseholdJsMethod(app)
        var locale: String? = null
        var refresh: Int? = null
        LiveEventBus.get("get_locale_name", String::class.java).observeForever { locale = it }
        LiveEventBus.get("js_h5_refresh", Int::class.java).observeForever { refresh = it }

        bridge.postMessage("""{"event":"getLocaleName"}""")
        bridge.postMessage("""{"event":"refreshPage","data":{"pageType":2}}""")

        assertEquals("en-US", JSONObject(waitFor { locale }!!).getString("value"))
        assertEquals(2, waitFor { refresh })
    }
}
