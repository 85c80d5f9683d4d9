package com.teltator.installer.site

import com.teltator.installer.main.ui.fragment.AllPlantFragment
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.plant.ui.fragment.PlantTypeBottomDialog
import androidx.recyclerview.widget.RecyclerView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity
import com.teltator.installer.site.ui.fragment.ResidentialSiteServiceFragment
import com.teltator.installer.site.ui.fragment.ResidentialSiteDeviceFragment
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import com.teltator.installer.site.ui.activity.SearchSiteActivity
import com.teltator.installer.site.ui.fragment.SearchHistoryDeleteDialogFragment
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.fragment.plantdetail.CLDetailSystemFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailAlarmFragment
import com.braritro.alarm.databinding.ItemAramFragmentHomeBinding
import com.braritro.solaxpower.CLStart
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Jobs 44 and 45: the installer's main screen opens on the site list, which loads the first page of
 * sites from the cloud and lists each site's name; tapping a site opens its detail screen for that site,
 * whose service tab reads the site's name, owner and status on top and each heading above its tiles,
 * and whose device tab lists the site's devices under its bar (back, the site's name, add-device).
 * The list's search finds a commercial site by the type picked in its type pop-up, whose plant detail's
 * system tab reads the use mode its system keeps, and keeps it in its history until the history is
 * deleted, asked on a card; an alarm handled in that plant detail's alarm tab is resolved at the cloud. Its Add plant opens the new site's
 * form (job 21), whose plant type is picked on a sheet that marks the chosen type and whose picked
 * install photo shows in its cell and opens in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class SiteListTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun listsTheSitesAndOpensOnesDetail() {
        val main = InstallerStart.mainFromLauncher()
        val rows = InstallerStart.rows(main.findViewById(R.id.rv_site_cards), 2)
        val names = rows.map { it.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_title).text.toString() }
        println("site list shows: $names")
        assertEquals(listOf("Harbour View Home", "Hill Farm"), names)
        fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        // each card starts with its name: the picture and the figures stand under it
        rows.forEach { card ->
            val title = card.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_item_title)
            assertTrue(y(card.findViewById(com.braritro.commonbusinesslib.R.id.iv_item_pic)) >= y(title) + title.height)
            assertTrue(y(card.findViewById(com.braritro.commonbusinesslib.R.id.tv_installed_capacity_value)) >= y(title) + title.height)
        }
        // the tab's title bar, with Add plant, stands above the Residential/Commercial tabs
        val tab = main.supportFragmentManager.fragments.filterIsInstance<AllPlantFragment>().first().requireView()
        val add = tab.findViewById<View>(R.id.tv_add_plant)
        assertTrue(y(tab.findViewById(R.id.tab_layout)) >= y(add) + add.height)
        assertEquals(InstallerStart.TOKEN, server.received.first { it.path == "/installerApp/v1/siteMng/list" }.header("token"))

        AppStart.tapShown(rows[1].findViewById(R.id.cl_item_site))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ResidentialSiteDetailActivity::class.java.name, next.component?.className)
        assertEquals("1002", next.getStringExtra("site_id"))
        // the detail opens its fragment routes through ARouter
        val detail = Robolectric.buildActivity(ResidentialSiteDetailActivity::class.java, next).setup().visible().get()
        assertFalse(detail.isFinishing)
        // its service tab reads the site's name, owner and status on top, then each heading above its own tiles
        AppStart.tapShown(detail.findViewById(R.id.tab3))
        var service: View? = null
        InstallerStart.waitFor(30_000) {
            service = detail.supportFragmentManager.fragments.filterIsInstance<ResidentialSiteServiceFragment>().firstOrNull()?.view
            service?.findViewById<TextView>(R.id.tv_plant_name)?.text?.isNotEmpty() == true
        }
        val page = service!!
        println("the site's service tab shows: " + AppStart.texts(page))
        assertEquals("Hill Farm", page.findViewById<TextView>(R.id.tv_plant_name).text.toString())
        val order = listOf(R.id.tv_plant_name, R.id.tv_user_name, R.id.tv_wifi_status, R.id.tv_general_function, R.id.rv_general_function,
            R.id.tv_intelligent_function, R.id.rv_intelligent_function).map { page.findViewById<View>(it) }
        order.zipWithNext().forEach { (above, below) -> assertTrue(y(below) >= y(above) + above.height) }
        // its device tab: one bar on top (back at its start, the site's name, add-device at its end), the devices listed under it, no empty place shown
        AppStart.tapShown(detail.findViewById(R.id.tab2))
        var devices: View? = null
        InstallerStart.waitFor(30_000) {
            devices = detail.supportFragmentManager.fragments.filterIsInstance<ResidentialSiteDeviceFragment>().firstOrNull()?.view
            (devices?.findViewById<RecyclerView>(R.id.rv_site_detail_devices_card)?.childCount ?: 0) > 0
        }
        val (back, name, addDevice, list) = listOf(R.id.iv_back, R.id.tv_plant_name, R.id.iv_add_device, R.id.rv_site_detail_devices_card).map { devices!!.findViewById<View>(it) }
        fun x(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        assertEquals("Hill Farm", (name as TextView).text.toString())
        assertTrue(x(back) == 0 && x(addDevice) + addDevice.width == devices!!.width && y(back) == y(addDevice) && y(list) >= y(name) + name.height && y(list) >= y(back) + back.height)
        assertFalse(devices!!.findViewById<View>(R.id.include_empty).isShown)
    }

    /** The site search, from the main screen, for [name] among the commercial sites, once it has found one. */
    private fun commercialSitesFound(name: String): SearchSiteActivity {
        val main = InstallerStart.mainFromLauncher()
        AppStart.tapShown(main.findViewById(R.id.search_site_cards))
        val search = AppStart.open(AppStart.nextScreen(main), SearchSiteActivity::class.java)
        search.viewBinding.layoutTitle.etSearch.setText(name)
        AppStart.tapShown(search.viewBinding.layoutTitle.clSiteType)
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_site_type)
        val commercial = InstallerStart.rows(types, 2).first { AppStart.texts(it) == listOf("Commercial") }
        println("the type pop-up shows: " + AppStart.texts(types))
        AppStart.tapShown(commercial)
        InstallerStart.waitFor(30_000) { search.viewBinding.rvCommercialCards.childCount > 0 }
        return search
    }

    @Test
    fun searchFindsACommercialSiteByThePickedType() {
        server.table("isitesStations").add(JsonObject().apply {
            addProperty("stationId", "2002"); addProperty("relId", "firm-7"); addProperty("stationName", "Quarry Workshop")
            addProperty("address", "5 Stone Rd, Geelong"); addProperty("status", 1); addProperty("systemType", 1)
        })
        // its system, whose menu permits the mode row, keeps its use mode (0, self use)
        server.table("clDevices").add(com.google.gson.JsonParser.parseString("""{"stationId": "2002", "sn": "EMS2002Q", "registerNo": "REG2002Q", "deviceType": 100,
            "deviceName": "Quarry EMS", "status": 1, "useMode": 0, "menu": [{"permId": "1"}]}"""))
        val search = commercialSitesFound("quarry")
        val found = search.viewBinding.rvCommercialCards
        println("SearchSiteActivity shows: " + AppStart.texts(search.window.decorView))
        assertEquals("Commercial", search.viewBinding.layoutTitle.tvSiteType.text.toString())
        assertEquals(listOf("Quarry Workshop", "5 Stone Rd, Geelong"), AppStart.texts(found))
        assertEquals("quarry", server.received.last { it.path.endsWith("/powerStation/station/list") }.param("stationName"))

        // the found site opens its plant detail, whose system tab reads the use mode its system keeps,
        // each request answered under the installer's paths
        AppStart.tapShown(found.getChildAt(0).findViewById(R.id.cl_item))
        val detail = AppStart.open(AppStart.nextScreen(search), CLPlantDetailActivity::class.java)
        AppStart.waitFor(30_000) { detail.viewBinding.viewPager.adapter != null }
        AppStart.tapShown(detail.viewBinding.tab4)
        val system = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailSystemFragment>().firstOrNull { it.isResumed }?.viewBinding }
        AppStart.waitFor(30_000) { system()?.tvUseMode?.text?.isNotEmpty() == true }
        println("the plant's system tab shows: " + AppStart.texts(system()!!.root))
        assertEquals("REG2002Q", system()!!.tvRegistrationNo.text.toString())
        assertEquals(detail.getString(com.braritro.commonui.R.string.string_plant_self_generation_for_self_use), system()!!.tvUseMode.text.toString())
        assertTrue(server.received.any { it.path == "/installerApp/v1/installerCenter/device/ems/strategy/getAelioUseMode" })
        assertEquals(emptyList<String>(), server.unmatched)
        detail.finish()

        // cleared, the page shows the search in its history; deleting it asks on a card, the question above Cancel and Confirm
        AppStart.tapShown(search.viewBinding.layoutTitle.ivClearSearch)
        assertEquals(listOf("quarry"), AppStart.texts(search.viewBinding.flHistory))
        AppStart.tapShown(search.viewBinding.ibtnHistoryDelete)
        val ask = search.supportFragmentManager.fragments.filterIsInstance<SearchHistoryDeleteDialogFragment>().single().requireView()
        val question = ask.findViewById<TextView>(R.id.text_title)
        println("the delete dialog shows: " + AppStart.texts(ask))
        fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue(ask.background != null && y(ask.findViewById(R.id.button_confirm)) >= y(question) + question.height)
        AppStart.tapShown(ask.findViewById(R.id.button_confirm))
        assertEquals(emptyList<String>(), AppStart.texts(search.viewBinding.flHistory))
    }

    @Test
    fun anAlarmHandledInACommercialSitesPlantDetailIsResolved() {
        server.table("isitesStations").add(JsonObject().apply {
            addProperty("stationId", "st-9"); addProperty("relId", "firm-7"); addProperty("stationName", "Harbour Depot"); addProperty("status", 1); addProperty("systemType", 1)
        })
        val search = commercialSitesFound("harbour")
        val found = search.viewBinding.rvCommercialCards
        AppStart.tapShown(found.getChildAt(0).findViewById(R.id.cl_item))
        val detail = AppStart.open(AppStart.nextScreen(search), CLPlantDetailActivity::class.java)
        AppStart.waitFor(30_000) { detail.viewBinding.viewPager.adapter != null }
        AppStart.tapShown(detail.viewBinding.tab3)
        val alarms = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailAlarmFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { alarms() != null }
        // the pending alarm's handle button, gone once the alarm is resolved
        val handle = { ItemAramFragmentHomeBinding.bind(CLStart.row(alarms()!!.viewBinding.rvAram, "PCS insulation fault")).tvItemEliminate }
        AppStart.tapShown(handle())
        AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById(com.braritro.commonui.R.id.tv_confirm))
        assertTrue(AppStart.waitFor(30_000) { !handle().isShown })
        assertEquals("ca-1", server.received.single { it.path == "/installerApp/v1/installerCenter/alarmCenter/alarm/removeAlarm" }.param("alarmId"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is drawn and read back
    fun aNewSitesTypeIsPickedFromItsSheet() {
        val main = InstallerStart.mainFromLauncher()
        InstallerStart.rows(main.findViewById(R.id.rv_site_cards), 2)
        AppStart.tapShown(main.findViewById(R.id.tv_add_plant))
        val form = AppStart.open(AppStart.nextScreen(main), PlantAddMasterActivity::class.java)
        InstallerStart.waitFor(30_000) { form.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = form.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        AppStart.tapShown(basic.viewBinding.tvHsPlantTypeValue)
        val sheet = { basic.childFragmentManager.fragments.filterIsInstance<PlantTypeBottomDialog>().firstOrNull()?.view }
        InstallerStart.waitFor(30_000) { sheet() != null }
        // Residential is marked at first; a touch on Commercial moves the mark to its row
        val marks = { listOf(R.id.iv_check1, R.id.iv_check2).map { sheet()!!.findViewById<ImageView>(it).run { isShown && drawable != null } } }
        assertEquals(listOf(true, false), marks())
        AppStart.tapShown(sheet()!!.findViewById(R.id.cl_commercial))
        assertEquals(listOf(false, true), marks())
        AppStart.tapShown(sheet()!!.findViewById(R.id.tv_confirm))
        assertEquals(form.getString(com.braritro.commonui.R.string.string_master_industrial), basic.viewBinding.tvHsPlantTypeValue.text.toString())
        // an install photo picked in its cell shows there and opens in the viewer
        InstallerStart.pickedPhotoShowsAndOpens(form, basic.viewBinding.rvSelectPhoto)
    }
}
