package com.braritro.solaxhomestorage

import com.braritro.solaxpower.CLStart
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantDeleteActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantDetailActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HsSearchActivity
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment
import com.braritro.solaxhomestorage.ui.fragment.HSSmartFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.braritro.solaxhomestorage.ui.fragment.mine.plant.HsFilterDisplayFragment
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartApplicationsFragment
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartExplorationFragment
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Jobs 14 (devices), 15 (smart scenes, the site they are of picked with the switcher) and 16 (plants) of the household app: from a household
 * login at the app's start, the main screen's tab is tapped and the screen goes on. A device's name and serial number, and a
 * scene's name and switch, are read where they show, above the tab bar, once scrolled to.
 */
@RunWith(RobolectricTestRunner::class)
class HsTabsTest {
    @get:Rule
    val server = StandInServer()
    private lateinit var main: HSMainActivity

    @Before
    fun setUp() {
        main = HouseholdStart.main(server)
    }

    @After
    fun tearDown() = HouseholdStart.end()

    private fun shows(text: String) = AppStart.waitFor(30_000) { AppStart.texts(main.window.decorView).any { it == text } }

    private fun sites() = server.table("hsSites").map { it.asJsonObject }

    /** [view], scrolled to as a finger drags, shows whole on the screen above the tab bar. */
    private fun shownWhole(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        val tabs = Rect().also { main.viewBinding.tabDevice.getGlobalVisibleRect(it) }
        return view.isShown && view.getGlobalVisibleRect(shown) && shown.height() == view.height && shown.bottom <= tabs.top
    }

    /** Where [view] shows, and the tab bar. */
    private fun where(view: View) = "${(view as? TextView)?.text} ${view.width}x${view.height} shows at ${Rect().also { view.getGlobalVisibleRect(it) }}, " +
        "the tab bar at ${Rect().also { main.viewBinding.tabDevice.getGlobalVisibleRect(it) }}"

    /** "Me", then the plant list with its rows loaded. */
    private fun plantList(): HSPlantListActivity {
        HouseholdStart.tab<HSMineFragment>(main, main.viewBinding.tabMe).viewBinding.plantManagerLayout.let(AppStart::tapShown)
        val plants = AppStart.open(AppStart.nextScreen(main, 30_000), HSPlantListActivity::class.java)
        AppStart.waitFor(30_000) { "Lake cabin" in HouseholdStart.rowTexts(plants.viewBinding.plantList) }
        println("plants: ${HouseholdStart.rowTexts(plants.viewBinding.plantList)}")
        return plants
    }

    /** A tap on the plant's row of the list: its detail, loaded. */
    private fun detail(plants: HSPlantListActivity, name: String): Pair<Intent, HSPlantDetailActivity> {
        AppStart.tapShown(CLStart.row(plants.viewBinding.plantList, name))
        val intent = AppStart.nextScreen(plants, 30_000)
        val detail = AppStart.open(intent, HSPlantDetailActivity::class.java)
        AppStart.waitFor(30_000) { name in AppStart.texts(detail.window.decorView) }
        println("detail: ${AppStart.texts(detail.window.decorView)}")
        return intent to detail
    }

    /** The detail's "more" menu, then its item [id]. */
    private fun menu(detail: HSPlantDetailActivity, id: Int) {
        AppStart.tapShown(detail.viewBinding.includePin.ivTitleBarMore)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        println("menu: ${AppStart.texts(menu)}")
        AppStart.tapShown(menu.findViewById<View>(id))
    }

    @Test
    fun deviceTabListsTheDevicesOfTheSite() {
        val devices = HouseholdStart.tab<HSDeviceFragment>(main, main.viewBinding.tabDevice)
        assertTrue(AppStart.texts(main.window.decorView).toString(), shows("H1001INV01"))
        println("devices: ${AppStart.texts(main.window.decorView)}")
        // the list's last row: the charger's name and serial number
        val row = CLStart.row(devices.viewBinding.deviceRecyclerView, "H1001EVC01")
        for (id in listOf(R.id.tv_device_name, R.id.tv_device_sn_num)) {
            val text = row.findViewById<TextView>(id)
            assertTrue(where(text), shownWhole(text))
        }
        println("last device row, shown: ${AppStart.texts(row)}")
        assertEquals(listOf("EV charger", "H1001EVC01"), AppStart.texts(row))
    }

    @Test
    fun smartTabListsTheScenesAndOpensTheExecutionLog() {
        val smart = HouseholdStart.tab<HSSmartFragment>(main, main.viewBinding.tabIntelligent)
        assertTrue(AppStart.texts(main.window.decorView).toString(), shows("Charge at night"))
        println("smart: ${AppStart.texts(smart.requireView())}")
        // the toolbar's icons: each its 16dp picture inside a 48dp target, none over the plant's name
        val bar = smart.viewBinding.layoutToolsBar
        val dp = main.resources.displayMetrics.density
        for (icon in listOf(bar.ivSiteSwitch, bar.ivAdd, bar.ivExecutionLog)) {
            val picture = RectF(icon.drawable.bounds).also(icon.imageMatrix::mapRect)
            assertTrue("picture ${picture.width()} in ${where(icon)}, the name at ${where(bar.tvPlantName)}", picture.width() == 16 * dp &&
                icon.width >= 48 * dp && !Rect.intersects(Rect().also { icon.getGlobalVisibleRect(it) }, Rect().also { bar.tvPlantName.getGlobalVisibleRect(it) }))
        }
        // the scenes' list (the tab the site's scenes open) scrolls to its last row, "Quiet hours", which is switched on
        AppStart.waitFor(30_000) { smart.viewBinding.viewPager.currentItem == 1 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the pager slides to it
        val scenes = smart.childFragmentManager.fragments.filterIsInstance<HSSmartApplicationsFragment>().single()
        // (the row as the list shows it once its scenes are in: the list loads them again as the page opens)
        val quiet = { CLStart.row(scenes.viewBinding.rvApplications, "Quiet hours") }
        val title = { quiet().findViewById<TextView>(R.id.tv_scene_title) }
        AppStart.waitFor(30_000) { shownWhole(title()) }
        assertTrue(where(title()), shownWhole(title()))
        AppStart.tapShown(quiet().findViewById(R.id.scene_switch))
        val kept = { server.table("hsScenes").map { it.asJsonObject }.single { it.get("name").asString == "Quiet hours" }.get("enable").asInt }
        AppStart.waitFor(30_000) { kept() == 1 }
        assertEquals(1, kept())
        println("scene row, shown and switched on: ${AppStart.texts(quiet())}, ${quiet().findViewById<CompoundButton>(R.id.scene_switch).isChecked}")
        // the scene's card opens the scene to edit
        AppStart.tapShown(title())
        val scene = AppStart.nextScreen(main, 30_000).getStringExtra("intent_container_webview_url")!!
        println("the scene opens: $scene")
        assertTrue(scene, scene.contains("/intelligent-scene/add"))
        // a recommended scene of the exploration tab opens its page
        AppStart.tapShown(smart.viewBinding.tabLayout.getTabAt(0)!!.view)
        val exploration = smart.childFragmentManager.fragments.filterIsInstance<HSSmartExplorationFragment>().single()
        AppStart.waitFor(30_000) { runCatching { shownWhole(CLStart.row(exploration.viewBinding.templateList, "Storm warning")) }.getOrDefault(false) }
        AppStart.tapShown(CLStart.row(exploration.viewBinding.templateList, "Storm warning"))
        val storm = AppStart.nextScreen(main, 30_000).getStringExtra("intent_container_webview_url")!!
        println("the recommended scene opens: $storm")
        assertTrue(storm, storm.contains("/intelligent-scene/disaster-warning"))
        // the add card after the recommended scenes opens a new automation
        AppStart.tapShown(CLStart.row(exploration.viewBinding.templateList, exploration.getString(R.string.string_smart_automation)))
        val add = AppStart.nextScreen(main, 30_000).getStringExtra("intent_container_webview_url")!!
        assertTrue(add, add.contains("/intelligent-scene/add"))
        AppStart.tapShown(smart.viewBinding.layoutToolsBar.ivExecutionLog)
        val next = AppStart.nextScreen(main, 30_000)
        assertEquals(HouseHoldActivity::class.java.name, next.component?.className)
        val url = next.getStringExtra("intent_container_webview_url")!!
        println("execution log opens: $url")
        assertTrue(url, url.contains("/intelligent-scene/execution-log") && url.contains("1001"))
        assertTrue(url, HouseholdStart.page(url).isNotBlank())
        // the site switcher lists the user's sites; the one picked becomes the tab's site (then the first
        // again, as the app keeps the pick for its next start)
        for (site in listOf("Lake cabin", "Home on the hill")) {
            AppStart.tapShown(smart.viewBinding.layoutToolsBar.ivSiteSwitch)
            val sites = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<RecyclerView>(R.id.rv_plant)
            AppStart.waitFor(30_000) { sites.childCount > 1 }
            println("sites: ${AppStart.texts(sites)}")
            AppStart.tapShown(CLStart.row(sites, site))
            AppStart.waitFor(30_000) { smart.viewBinding.layoutToolsBar.tvPlantName.text.toString() == site }
            assertEquals(site, smart.viewBinding.layoutToolsBar.tvPlantName.text.toString())
        }
    }

    @Test
    fun plantOfTheListIsSetAsTheDefault() {
        val plants = plantList()
        // the first plant's name shows on the list's first screen once its card's picture is in
        AppStart.waitFor(30_000) { plants.viewBinding.plantList.getChildAt(0).findViewById<ImageView>(R.id.iv_item_pic).drawable != null }
        println("the plant list's first screen shows: ${AppStart.onScreen(plants.viewBinding.plantList)}")
        assertTrue("Home on the hill" in AppStart.onScreen(plants.viewBinding.plantList))
        val (_, detail) = detail(plants, "Lake cabin")
        menu(detail, R.id.cl_set_default)
        // done when the app has the server's answer: the detail's result is set
        AppStart.waitFor(30_000) { shadowOf(detail).resultCode == Activity.RESULT_OK }
        assertEquals(listOf("1002"), sites().filter { it.get("showFirst").asInt == 1 }.map { it.get("siteId").asString })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun plantIsDeletedWithTheEmailedCode() {
        val plants = plantList()
        val (detailIntent, detail) = detail(plants, "Lake cabin")
        menu(detail, R.id.cl_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(com.braritro.commonui.R.id.tv_confirm).let(AppStart::tapShown)
        val intent = AppStart.nextScreen(detail, 30_000)
        val delete = AppStart.open(intent, HSPlantDeleteActivity::class.java)
        println("delete: ${AppStart.texts(delete.window.decorView)}")
        assertTrue("title bar above the code field", HouseholdStart.top(delete.viewBinding.titleBar.root) < HouseholdStart.top(delete.viewBinding.etCode))
        AppStart.tapShown(delete.viewBinding.actionSend)
        AppStart.waitFor(30_000) { server.table("issuedCodes").any { it.asJsonObject.get("target")?.asString == "home@example.com" } }
        val code = server.table("issuedCodes").map { it.asJsonObject }.last { it.get("target")?.asString == "home@example.com" }
        delete.viewBinding.etCode.setText(code.get("code").asString)
        AppStart.tapShown(delete.viewBinding.confirm)
        AppStart.waitFor(30_000) { delete.isFinishing }
        assertFalse(sites().any { it.get("siteId").asString == "1002" })
        // the detail closes and the list loads again without the plant
        shadowOf(detail).receiveResult(intent, shadowOf(delete).resultCode, null)
        assertTrue(detail.isFinishing)
        shadowOf(plants).receiveResult(detailIntent, shadowOf(detail).resultCode, null)
        AppStart.waitFor(30_000) { "Lake cabin" !in HouseholdStart.rowTexts(plants.viewBinding.plantList) }
        val left = HouseholdStart.rowTexts(plants.viewBinding.plantList)
        println("plants after the delete: $left")
        assertTrue(left.toString(), "Home on the hill" in left && "Lake cabin" !in left)
    }

    @Test
    fun plantSearchFindsThePlantByName() {
        val plants = plantList()
        AppStart.tapShown(plants.viewBinding.titleBarBinding.btnSearch)
        val search = AppStart.open(AppStart.nextScreen(plants, 30_000), HsSearchActivity::class.java)
        val field = search.viewBinding.titleBarBinding.ivSearchEdittext.getSearchEdit()
        val bar = search.viewBinding.titleBarBinding.root
        val at = { Rect().also { bar.getGlobalVisibleRect(it) } }
        val before = at()
        val clear = search.viewBinding.titleBarBinding.ivSearchEdittext.findViewById<View>(com.braritro.commonui.R.id.view_iv_delete)
        assertFalse("the clear icon shows before anything is typed", clear.isShown)
        AppStart.typeShown(field, "lake")
        // the field fills its row between the back arrow and the search icon
        assertTrue("field ${field.width} px wide", field.width > search.window.decorView.width / 2)
        AppStart.tapShown(search.viewBinding.titleBarBinding.tvSearch)
        var found: List<String> = emptyList()
        AppStart.waitFor(30_000) {
            val page = search.supportFragmentManager.fragments.filterIsInstance<HsFilterDisplayFragment>().firstOrNull { it.isResumed }
            found = page?.let { HouseholdStart.rowTexts(it.viewBinding.plantList) } ?: emptyList()
            found.isNotEmpty()
        }
        println("search 'lake': $found")
        assertTrue(found.toString(), found.any { it == "Lake cabin" } && found.none { it == "Home on the hill" })
        // the bar (back arrow, field, search icon) stays on top of the screen, the results under it
        val page = search.supportFragmentManager.fragments.filterIsInstance<HsFilterDisplayFragment>().first { it.isResumed }
        val row = Rect().also { CLStart.row(page.viewBinding.plantList, "Lake cabin").getGlobalVisibleRect(it) }
        val screen = search.viewBinding.root
        val top = Rect().also { screen.getGlobalVisibleRect(it) }.top + screen.paddingTop
        assertTrue("the bar at $before, then ${at()}; the screen's content from $top; the row at $row",
            at() == before && before.top == top && before.height() > 0 && row.top >= before.bottom)
        // the clear icon, shown once something is typed, empties the field and hides again
        AppStart.tapShown(clear)
        assertTrue(field.text.isEmpty() && !clear.isShown)
    }
}
