package com.braritro.commonbusinesslib

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.ui.dialog.JapanRegionBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.activity.PlantEditMasterActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantDetailActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxpower.CLStart
import org.robolectric.RuntimeEnvironment
import com.braritro.solaxhomestorage.HouseholdStart
import com.google.gson.JsonObject
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 21 (create or edit a plant), from a household login at the app's start: "me", the plant
 * list's add button; on the form the address tap opens the map (its answer is handed back as the
 * map returns it; GoogleMapActivityTest creates a plant through the map itself). An Australian
 * plant's NMI gets the check digit the cloud works out, a service provider's number the provider's
 * name, and Next without a name marks the name field
 * in a colour that reads on the page; a Japanese plant's area is picked from the
 * cloud's areas. A plant of the list, edited from its detail's menu, names the provider of a typed
 * provider number and keeps its new name.
 */
@RunWith(RobolectricTestRunner::class)
class PlantAddTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    /** The plant form's basic page, with the map's pick of [address] in [country] handed back. */
    private fun basicPageIn(country: String, address: String, lat: Double, lon: Double): Pair<PlantAddMasterActivity, AddPlantBasicMasterFragment> {
        val screen = HouseholdStart.plantForm()
        AppStart.waitFor(30_000) { screen.supportFragmentManager.fragments.any { it is AddPlantBasicMasterFragment } }
        val basic = screen.supportFragmentManager.fragments.filterIsInstance<AddPlantBasicMasterFragment>().first()
        AppStart.tapShown(basic.viewBinding.tvAddressValue)
        shadowOf(screen).receiveResult(AppStart.nextScreen(screen), Activity.RESULT_OK, Intent()
            .putExtra(IntentConstant.MAP_ADDRESS, address)
            .putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, country)
            .putExtra(IntentConstant.MAP_LAT, lat)
            .putExtra(IntentConstant.MAP_LONG, lon))
        AppStart.waitFor(30_000) { basic.viewBinding.tvCountryValue.text.isNotEmpty() }
        return screen to basic
    }

    @Test
    fun anAustralianPlantsNmiShowsTheCheckDigitTheCloudWorksOut() {
        val (screen, basic) = basicPageIn("AU", "4 Harbour Road, Sydney", -33.86, 151.21)
        val nmi = basic.viewBinding.etNmiValue
        assertTrue(nmi.isShown)
        // typed with a wrong check digit as its eleventh character: the field keeps ten, and the
        // digit shown beside it is the one the cloud works out
        "VKTS7861509".forEach { nmi.append(it.toString()) }
        AppStart.waitFor(30_000) { basic.viewBinding.tvCheckNum.text.isNotEmpty() }
        println("the NMI row shows: ${AppStart.texts(screen.window.decorView)}")
        assertEquals("VKTS786150", nmi.text.toString())
        assertTrue(basic.viewBinding.tvCheckNum.isShown)
        assertEquals("2", basic.viewBinding.tvCheckNum.text.toString())
        // the check digit stands beside the NMI field, on its row; the merge check box above its tip
        fun top(v: View) = HouseholdStart.top(v)
        fun start(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        val digit = basic.viewBinding.tvCheckNum
        assertTrue(Math.abs(top(digit) + digit.height / 2 - (top(nmi) + nmi.height / 2)) <= nmi.height / 2)
        assertTrue(start(digit) >= start(nmi) + nmi.width)
        val merge = basic.viewBinding.cbMergeInverterHistory
        val tip = basic.requireView().findViewById<View>(R.id.tv_merge_inverter_history_tips)
        assertTrue(merge.isShown && tip.isShown && top(tip) >= top(merge) + merge.height && top(tip) - (top(merge) + merge.height) < merge.height)

        // a service provider's number shows the name of its provider, as the cloud knows it
        server.table("serviceProviders").add(JsonObject().apply { addProperty("providerOrgNo", "BAY20002"); addProperty("providerName", "Bayside Electrical") })
        AppStart.typeShown(basic.viewBinding.etServiceProviderNumberValue, "BAY20002")
        AppStart.waitFor(30_000) { basic.viewBinding.tvServiceProviderName.text.isNotEmpty() }
        assertEquals("Bayside Electrical", basic.viewBinding.tvServiceProviderName.text.toString())

        // Next with no name: the name field is marked refused, in a colour that reads on the page
        val name = basic.viewBinding.etHsPlantNameValue
        val unmarked = name.currentHintTextColor
        AppStart.tapShown(basic.viewBinding.btnNext)
        assertNotEquals(unmarked, name.currentHintTextColor)
        assertTrue(ColorUtils.calculateContrast(name.currentHintTextColor, colourBehind(name)) >= 4.5)
    }

    /** The colour drawn behind [view]: the nearest solid background of it or of what it lies in, at last its window's. */
    private fun colourBehind(view: View): Int = generateSequence(view) { it.parent as? View }
        .mapNotNull { (it.background as? ColorDrawable)?.color }.firstOrNull { Color.alpha(it) == 255 }
        ?: throw AssertionError("nothing solid is drawn behind ${view.javaClass.simpleName}")

    @Test
    fun aJapanesePlantsAreaIsPickedFromTheCloudsAreas() {
        server.table("countries").add(JsonObject().apply {
            addProperty("countryCode", "JP"); addProperty("countryName", "Japan"); addProperty("enName", "Japan"); addProperty("currencyCode", "JPY")
        })
        listOf(Triple("01", "Hokkaido", "0"), Triple("01100", "Sapporo", "01"), Triple("0110101", "Chuo", "01100")).forEach { (code, name, pid) ->
            server.table("jpAreaTree").add(JsonObject().apply { addProperty("code", code); addProperty("name", name); addProperty("pid", pid) })
        }
        val (_, basic) = basicPageIn("JP", "1 Kita 1-jo, Sapporo", 43.06, 141.35)
        val region = basic.viewBinding.tvRegionValue
        assertTrue(region.isShown && region.width > 0)
        AppStart.tapShown(region)
        val dialog = { basic.childFragmentManager.fragments.filterIsInstance<JapanRegionBottomDialog>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { dialog() != null }
        val list = dialog()!!.findViewById<RecyclerView>(com.braritro.common.R.id.rl_bottom_list)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in AppStart.texts(it) }
        for (name in listOf("Hokkaido", "Sapporo")) {
            AppStart.waitFor(30_000) { row(name) != null }
            println("the area list shows: ${AppStart.texts(list)}")
            AppStart.tapShown(row(name) ?: throw AssertionError("no $name in ${AppStart.texts(list)}"))
        }
        AppStart.tapShown(dialog()!!.findViewById(com.braritro.common.R.id.tv_confirm))
        println("the form shows: ${AppStart.texts(basic.requireView())}")
        assertEquals("Hokkaido/Sapporo/Chuo", region.text.toString())
    }

    @Test
    fun aPlantsNewNameFromTheEditScreenIsKeptByTheCloud() {
        val site = server.table("hsSites").map { it.asJsonObject }.first { it.get("siteId").asString == "1002" }.apply {
            addProperty("address", "3 Lake Road, Hamburg"); addProperty("nation", "DE"); addProperty("timeZone", "Europe/Berlin")
        }
        val mine = HouseholdStart.mineTab()
        AppStart.tapShown(mine.viewBinding.plantManagerLayout)
        val plants = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), HSPlantListActivity::class.java)
        AppStart.tapShown(CLStart.row(plants.viewBinding.plantList, "Lake cabin"))
        val detail = AppStart.open(AppStart.nextScreen(plants, 30_000), HSPlantDetailActivity::class.java)
        AppStart.waitFor(30_000) { "Lake cabin" in AppStart.texts(detail.window.decorView) }
        AppStart.tapShown(detail.viewBinding.includePin.ivTitleBarMore)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        AppStart.tapShown(menu.findViewById(com.braritro.solaxhomestorage.R.id.cl_edit_name))
        val editor = AppStart.open(AppStart.nextScreen(detail, 30_000), PlantEditMasterActivity::class.java)
        val form = editor.viewBinding.includeBase
        AppStart.waitFor(30_000) { form.etHsPlantNameValue.text.toString() == "Lake cabin" && form.tvTimeZoneValue.text.isNotEmpty() }
        println("PlantEditMasterActivity shows: ${AppStart.texts(editor.window.decorView)}")
        // a service provider's number, at its 8th character, shows the name of its provider
        server.table("serviceProviders").add(JsonObject().apply { addProperty("providerOrgNo", "LKE30003"); addProperty("providerName", "Lakeside Energy") })
        AppStart.typeShown(form.etServiceProviderNumberValue, "LKE30003")
        AppStart.waitFor(30_000) { form.tvServiceProviderName.text.isNotEmpty() }
        assertEquals("Lakeside Energy", form.tvServiceProviderName.text.toString())
        form.etHsPlantNameValue.setText("Lake lodge")
        // Finish is a bar, as the other Submit bars are
        assertTrue(form.btnNext.background is android.graphics.drawable.GradientDrawable)
        AppStart.tapShown(form.btnNext)
        AppStart.waitFor(30_000) { editor.isFinishing }
        assertTrue(editor.isFinishing)
        assertEquals("Lake lodge", site.get("siteName").asString)
        assertEquals("3 Lake Road, Hamburg", site.get("address").asString)
    }
}
