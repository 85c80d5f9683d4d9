package com.braritro.remoteweb

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.offlineres.config.VueSrcConfig
import com.braritro.offlineres.manager.VueSrcManager
import com.braritro.offlineres.presenter.VueSrcPresenter
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.remoteweb.household.manager.precache.WebViewLoader
import org.json.JSONObject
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
import stubs.server.StandInServer
import java.io.File

/**
 * Job 20: the app fetches its offline page bundle from the stand-in (entry list, download, md5
 * check, unpack), the precache loader opens the bundle's page with the bridge attached, and the
 * page's bridge calls do their native part (Robolectric's WebView runs no JavaScript, so the test
 * calls postMessage as the page would).
 */
@RunWith(RobolectricTestRunner::class)
class WebBundleAndBridgeTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun downloadBundle(): String {
        VueSrcConfig.resetCanPullConfig()
        VueSrcPresenter(app).getVueSrcEntryList("user-1")
        return waitFor { VueSrcManager.getSrcPathLatest("vue3")?.takeIf { File(it.removePrefix("file://")).exists() } } ?: error("no bundle: ${server.received.map { it.path }}")
    }

    @Test
    fun downloadedBundlePageOpensWithTheBridge() {
        val url = downloadBundle()
        assertTrue(url.contains("/webContainerFiles/vue3/1.0.1/index.html"))
        assertTrue(File(url.removePrefix("file://")).readText().contains("Household"))

        val webView = WebView(app)
        WebViewLoader(app, webView).loadUrl(url)
        assertEquals(url, waitFor { shadowOf(webView).lastLoadedUrl })
        assertTrue(shadowOf(webView).getJavascriptInterface("nativeJSObject") is HouseholdJsMethod)
    }

    @Test
    fun webContainerOpensTheBundlePageAndThePageClosesIt() {
        val url = downloadBundle()
        app.startWebContainerActivity(url)
        val activity = Robolectric.buildActivity(HouseHoldActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = activity.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        (shadowOf(webView).getJavascriptInterface("nativeJSObject") as HouseholdJsMethod).postMessage("""{"event":"closePage"}""")
        assertTrue(waitFor { activity.isFinishing.takeIf { it } } ?: false)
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
