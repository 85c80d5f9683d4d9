/*
 * Robolectric tests drive the installer app's device screens from a stored login. Each test starts
 * from the launcher and reaches its list through the main screen's tabs. The device lists sit in
 * fragments nested inside other fragments, so a recursive helper flattens the whole fragment tree
 * before the tests filter it by type. Tests add rows to the server rule's tables so the lists load
 * them. They check both the adapters' models or the text shown on screen and the query parameters
 * of the requests the server received.
 */
package com.teltator.installer.device

import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity
import com.teltator.installer.device.ui.activity.InputRegistrationNumActivity
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.teltator.installer.device.ui.fragment.RensidentialDeviceTypeFragment
import com.teltator.installer.device.ui.fragment.CommercialDeviceTypeFragment
import com.teltator.installer.device.ui.fragment.CommercialDeviceFragment
import com.teltator.installer.device.ui.activity.SearchDeviceActivity
import com.teltator.installer.data.network.resp.CommercialDeviceSearchBean
import com.braritro.plant.net.res.DeviceBean
import android.view.View
import com.teltator.installer.device.ui.fragment.DeviceFragment
import com.teltator.installer.device.ui.fragment.RensidentialDeviceFragment
import com.google.android.material.tabs.TabLayout
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Job 47 (list): from the app's start with an installer login stored, the main screen's device tab
 * opens on its residential page, whose first type lists the devices the stand-in cloud holds; a
 * tapped row opens that device's page. A device the installer sold is bound by its registration
 * number, typed on the service tab's bind screen, and then shows in the list. Swiped to its end, the
 * list shows its next page; the category tabs read their whole words, and the Commercial tab opens
 * the commercial device list, each device once, whose search finds a device by a typed part of its
 * name.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    /**
     * A fresh server for each test, since JUnit builds a new test-class instance for every test
     * method.
     */
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        // Each test starts the app with an installer login already stored.
        InstallerStart.storeLogin()
    }

    /**
     * Depth-first: a list's fragments come first, then their children's, and so on. For example, A
     * with child B, and B with child C, gives [A, B, C]. Nested pages such as the device type
     * lists are found only this way.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun deviceTabListsTheCloudsDevices() {
        val main = InstallerStart.mainFromLauncher()
        AppStart.tapShown(main.findViewById(R.id.navigation_device))
        // Looked up again on each call. It is null until the residential type fragment has a view.
        fun list() = all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceTypeFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_device)
        // The safe cast and orEmpty give an empty list while the list isn't there yet, so the wait
        // below can call this early.
        fun names() = (list()?.adapter as? BindingAdapter)?.models.orEmpty().map { (it as DeviceInfoResp).devName }
        // Needs at least two devices and a drawn row, since the next line reads the first row's
        // view.
        InstallerStart.waitFor { names().size >= 2 && list()!!.childCount > 0 }
        // Reads the name from the first drawn row, so the check covers what the row shows as well
        // as the models.
        val shown = list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_device_name).text.toString()
        println("DeviceFragment shows: $shown; lists " + names())
        assertEquals(listOf("Inverter 1", "Inverter 2"), names())
        assertEquals("Inverter 1", shown)
    }

    @Test
    fun deviceRowOpensItsDevice() {
        // InstallerStart.devicePage opens the device page from the main screen. The page holds a
        // WebView as the first child of its frame container.
        val page = InstallerStart.devicePage(InstallerStart.mainFromLauncher())
        val web = page.findViewById<ViewGroup>(com.braritro.remoteweb.R.id.frame_container).getChildAt(0) as WebView
        // Robolectric's WebView shadow records the last URL loaded.
        val url = shadowOf(web).lastLoadedUrl
        println("the device row opens: $url")
        assertTrue(url, url.contains("#/device-detail/dongleDetail"))
        // The URL must hold the opened device's serial, "INV1001A".
        assertTrue(url, url.contains("INV1001A"))
    }

    @Test
    fun aDeviceBoundByItsRegistrationNumberShowsInTheList() {
        // a device the cloud knows as sold, on no site yet
        server.table("isitesKnownSns").add(JsonObject().apply { addProperty("sn", "SWX7301K"); addProperty("moduleCategory", 1); addProperty("devName", "Garage Inverter") })
        // The CAMERA permission is granted before the bind screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        val main = InstallerStart.mainFromLauncher()
        // Opens the service tab's tile labelled with the bind device string.
        val scan = AppStart.open(InstallerStart.serviceTile(main, main.getString(R.string.string_bind_device)), BindDeviceScanDetailActivity::class.java)
        println("BindDeviceScanDetailActivity shows: " + AppStart.texts(scan.window.decorView))
        AppStart.tapShown(scan.findViewById(R.id.iv_keyboard_input))
        val input = AppStart.open(AppStart.nextScreen(scan), InputRegistrationNumActivity::class.java)
        // Confirm is disabled until a serial is typed
        val confirm = input.findViewById<View>(R.id.btn_confirm)
        assertFalse(confirm.isEnabled)
        AppStart.typeShown(input.findViewById<EditText>(R.id.et_enter_your_registration_number), "SWX7301K")
        assertTrue(confirm.isEnabled)
        AppStart.tapShown(confirm)
        // Confirm sends the serial, and the input screen finishes when the bind succeeds.
        AppStart.waitFor(30_000) { input.isFinishing }
        assertTrue(input.isFinishing)
        // The scan screen finishes too, so the app comes back to the main screen.
        assertTrue(scan.isFinishing)

        // Opens the device tab after the bind, so its list is loaded with the new device.
        AppStart.tapShown(main.findViewById(R.id.navigation_device))
        fun names() = (all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceTypeFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv_device)?.adapter as? BindingAdapter)?.models.orEmpty().map { (it as DeviceInfoResp).devName }
        InstallerStart.waitFor(30_000) { "Garage Inverter" in names() }
        println("the device tab lists " + names())
        assertTrue(names().toString(), "Garage Inverter" in names())
    }

    @Test
    fun aSwipeToTheListsEndShowsItsNextPage() {
        (3..12).forEach { i ->
            server.table("isitesDevices").add(JsonObject().apply {
                // Two-digit serials: i = 3 gives "INV3703K" and "SWX3703K", and i = 12 gives
                // "INV3712K". These ten devices join the two already held, twelve in all.
                addProperty("sn", "INV37${"%02d".format(i)}K"); addProperty("wsn", "SWX37${"%02d".format(i)}K"); addProperty("siteId", "1001")
                addProperty("devName", "Shed inverter $i"); addProperty("moduleType", 1); addProperty("category", 1); addProperty("deviceType", 1); addProperty("onlineStatus", 1)
            })
        }
        val main = InstallerStart.mainFromLauncher()
        AppStart.tapShown(main.findViewById(R.id.navigation_device))
        fun list() = all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceTypeFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_device)
        // The first page holds exactly ten items of the twelve, so there is a second page.
        InstallerStart.waitFor(30_000) { list()?.adapter?.itemCount == 10 && list()!!.childCount > 0 }
        AppStart.swipeToEnd(list()!!)
        // Swiping to the end loads page 2 and appends its last two devices, which makes twelve.
        InstallerStart.waitFor(30_000) { list()!!.adapter?.itemCount == 12 }
        // Swipes again, so the rows appended at the end are on screen to check.
        AppStart.swipeToEnd(list()!!)
        val shown = AppStart.onScreen(list()!!)
        println("the device list after swipes to its end shows: $shown")
        assertTrue(shown.toString(), "Shed inverter 11" in shown && "Shed inverter 12" in shown)
        // The last list request asked for page 2.
        assertEquals("2", server.received.last { it.path.endsWith("/devAccess/list") }.param("pageNo"))
    }

    // the tabs' words are measured as drawn
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTabsReadTheirWordsAndOpenTheCommercialList() {
        // A commercial device for installer "iu1". Only it and "Depot PCS 1" may appear, once
        // each.
        server.table("ideviceCommercialDevices").add(JsonObject().apply {
            addProperty("userId", "iu1"); addProperty("id", "cd-7"); addProperty("deviceType", 1); addProperty("deviceName", "Wharf PCS 7")
            addProperty("sn", "PCS7007W"); addProperty("status", 1)
        })
        val main = InstallerStart.mainFromLauncher()
        AppStart.tapShown(main.findViewById(R.id.navigation_device))
        // Waits until the residential page has a view, because its category TabLayout is read from
        // that view.
        InstallerStart.waitFor(30_000) { all(main.supportFragmentManager.fragments).any { it is RensidentialDeviceFragment && it.view != null } }
        val categories = all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceFragment>().first()
            .requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Tab 2 is the EV charger category, as the text check below confirms.
        val ev = categories.getTabAt(2)!!.view
        AppStart.tapShown(ev)
        // The tab's label is the first shown TextView among the tab view's children.
        val word = (0 until ev.childCount).map(ev::getChildAt).filterIsInstance<TextView>().first { it.isShown }
        println("the category tabs read: " + AppStart.texts(categories) + "; the tapped one's lines: " + word.lineCount)
        assertEquals(main.getString(R.string.string_evcharger), word.text.toString())
        assertEquals(1, word.lineCount)
        assertEquals(0, word.layout.getEllipsisCount(0))
        // its page asks for the chargers (the pages passed on the way may ask for theirs after it)
        assertTrue(AppStart.waitFor(30_000) { server.received.any { it.path.endsWith("/devAccess/list") && it.param("category") == "3" } })

        // The outer device page. Tab 1 of its TabLayout opens the commercial list.
        val device = all(main.supportFragmentManager.fragments).filterIsInstance<DeviceFragment>().first()
        AppStart.tapShown(device.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        // Several commercial type fragments may exist at once, so only the visible one is taken.
        fun list() = all(main.supportFragmentManager.fragments).filterIsInstance<CommercialDeviceTypeFragment>()
            .firstOrNull { it.isVisible }?.view?.findViewById<RecyclerView>(R.id.rv_device)
        InstallerStart.waitFor(30_000) { list()?.let { "Wharf PCS 7" in AppStart.onScreen(it) } == true }
        println("the Commercial tab shows: " + AppStart.onScreen(device.requireView()))
        assertTrue("Wharf PCS 7" in AppStart.onScreen(list()!!))
        // each device once: a second first-page load while one is under way appended its answer
        fun names() = (list()!!.adapter as BindingAdapter).models.orEmpty().map { (it as DeviceBean).deviceName }
        // This condition holds only if a row is appended twice. The exact list check after it
        // fails on any duplicate that arrived by then.
        InstallerStart.waitFor(3_000) { names().size > 2 }
        assertEquals(listOf("Depot PCS 1", "Wharf PCS 7"), names())
    }

    @Test
    fun theCommercialSearchFindsADeviceByAPartOfItsName() {
        // A battery device (type 2) under station "st-9". The search must find it by part of its
        // name.
        server.table("ideviceCommercialDevices").add(JsonObject().apply {
            addProperty("userId", "iu1"); addProperty("id", "cd-8"); addProperty("deviceType", 2); addProperty("deviceName", "Quayside Battery 2")
            addProperty("sn", "BAT8002Q"); addProperty("status", 1); addProperty("stationId", "st-9")
        })
        val main = InstallerStart.mainFromLauncher()
        // InstallerStart.tab opens the device tab and returns its DeviceFragment, whose tab 1 is
        // Commercial.
        val device = InstallerStart.tab(main, R.id.navigation_device, DeviceFragment::class.java)
        AppStart.tapShown(device.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        fun commercial() = all(main.supportFragmentManager.fragments).filterIsInstance<CommercialDeviceFragment>().firstOrNull { it.isVisible }
        // Waits for the visible commercial page's search entry to show before tapping it.
        InstallerStart.waitFor(30_000) { commercial()?.view?.findViewById<View>(R.id.search_device_cards)?.isShown == true }
        AppStart.tapShown(commercial()!!.requireView().findViewById(R.id.search_device_cards))
        val search = AppStart.open(AppStart.nextScreen(main), SearchDeviceActivity::class.java)
        // Lower case and only part of the name, yet "Quayside Battery 2" must match.
        AppStart.typeShown(search.findViewById(R.id.et_search), "quays")
        AppStart.tapShown(search.findViewById(R.id.tv_search))
        val found = search.findViewById<RecyclerView>(R.id.rv_commercial_cards)
        InstallerStart.waitFor(30_000) { found.childCount > 0 }
        println("SearchDeviceActivity shows: " + AppStart.onScreen(found))
        // The adapter must hold exactly one result, and the next line checks that it is also drawn
        // on screen.
        assertEquals(listOf("Quayside Battery 2"), (found.adapter as BindingAdapter).models.orEmpty().map { (it as CommercialDeviceSearchBean).deviceName })
        assertTrue(AppStart.onScreen(found).toString(), "Quayside Battery 2" in AppStart.onScreen(found))
        // The global search request carries the typed text as is, in its snOrRegisterNo parameter.
        assertEquals("quays", server.received.last { it.path == "/ess/app/v1/device/globalSearch" }.param("snOrRegisterNo"))
    }
}
