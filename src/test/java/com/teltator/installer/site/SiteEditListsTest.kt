package com.teltator.installer.site

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.braritro.commonbusinesslib.plant.ui.activity.PlantEditMasterActivity
import com.telvevel.starter.AppStart
import com.braritro.common.constants.IntentConstant
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.site.bean.CountryRegionType
import com.teltator.installer.site.ui.activity.GetAreaListActivity
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import com.teltator.installer.site.ui.activity.GetTimeZoneListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Job 46, from an installer login at the app's start: the site information's menu opens the site
 * editor (the shared plant editor), which shows the site's country, shows and opens a picked install
 * photo and keeps the edit. The installer's own country, area and time-zone pickers, which
 * that editor does not open, then run on the app as the company-account form opens them.
 */
@RunWith(RobolectricTestRunner::class)
class SiteEditListsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh server whose requests
     * and tables start from its own seed.
     */
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        // Stored before any screen opens, so the token checked at the end of the picker test is
        // this login's.
        InstallerStart.storeLogin()
    }

    /**
     * Builds the activity and drives it to resumed and visible, so its lists are laid out before
     * rows are read.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().visible().get()

    private fun rows(list: RecyclerView, count: Int) = InstallerStart.rows(list, count)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is drawn and read back
    fun siteInformationsMenuOpensTheEditor() {
        // Index 0 is the first site, whose station id the next intent must carry as "1001".
        val info = InstallerStart.siteInfo(InstallerStart.mainFromLauncher(), 0)
        InstallerStart.siteInfoMenu(info, 0)
        val next = AppStart.nextScreen(info)
        assertEquals(PlantEditMasterActivity::class.java.name, next.component?.className)
        assertEquals("1001", next.getStringExtra(IntentConstant.STATION_ID_TAG))
        val editor = AppStart.open(next, PlantEditMasterActivity::class.java)
        val form = editor.viewBinding.includeBase
        // Both fields fill only after the server answers, so the test polls for up to 30 seconds
        // rather than reading them at once.
        InstallerStart.waitFor(30_000) { form.tvCountryValue.text.isNotEmpty() && form.tvTimeZoneValue.text.isNotEmpty() }
        println("PlantEditMasterActivity shows: " + AppStart.texts(editor.window.decorView))
        assertEquals("Australia", form.tvCountryValue.text.toString())
        // a picked install photo shows in its cell and opens in the viewer
        val photo = InstallerStart.pickedPhotoShowsAndOpens(editor, form.rvSelectPhoto)
        // its delete mark stands on the photo's top-end corner, 48dp to the touch
        val cell = InstallerStart.row(form.rvSelectPhoto, 0)
        val mark = cell.findViewById<View>(com.braritro.commonbusinesslib.R.id.iv_photo_delete)
        val pic = cell.findViewById<View>(com.braritro.commonbusinesslib.R.id.iv_photo)
        // At density 2.0 the mark must be at least 96 px tall; its top above the photo's top and
        // its bottom below it means it straddles the photo's top edge.
        assertTrue(mark.isShown && mark.height >= 48 * editor.resources.displayMetrics.density && mark.right == pic.right && mark.top < pic.top && mark.bottom > pic.top)
        // a new name, then Finish: the site keeps it, and the photo's stored path, served at the site's imageDomain
        form.etHsPlantNameValue.setText("Harbour View Cottage")
        AppStart.tapShown(form.btnNext)
        // Reading the table before the editor is finishing could still see the old name.
        InstallerStart.waitFor(30_000) { editor.isFinishing }
        assertEquals("Harbour View Cottage", server.table("isitesSites")[0].asJsonObject.get("siteName").asString)
        // The photo is shown by full address while the table keeps only its path, so prepending
        // the server's address must give back the shown one.
        assertEquals(photo, server.url + "/" + server.table("isitesSites")[0].asJsonObject.getAsJsonArray("images")[0].asString)
    }

    @Test
    fun pickCountryThenAreaThenTimeZone() {
        // The country type and the select-both flag make a country tap lead on to the area list
        // rather than return.
        val countries = open(GetCountryListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GetCountryListActivity::class.java)
            .putExtra("type_country_region", CountryRegionType.TYPE_COUNTRY.ordinal).putExtra("select_country_and_area", true))
        val countryRows = rows(countries.findViewById(R.id.rv_country_or_region), 2)
        val names = countryRows.map { it.findViewById<TextView>(R.id.radio_button_country_or_region).text.toString() }
        println("GetCountryListActivity shows: $names")
        assertEquals(listOf("Australia", "Germany"), names)
        AppStart.tapShown(countryRows[0].findViewById(R.id.radio_button_country_or_region))
        // The started intent is only captured, not run; opening the area list with that same
        // intent hands it the picked country.
        val toArea = shadowOf(countries).nextStartedActivity
        assertEquals(GetAreaListActivity::class.java.name, toArea.component?.className)

        val areas = open(GetAreaListActivity::class.java, toArea)
        assertEquals("Australia Region", areas.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val areaRows = rows(areas.findViewById(R.id.rv_area_list), 2)
        println("GetAreaListActivity shows: " + areaRows.map { it.findViewById<TextView>(R.id.text).text })
        assertEquals(listOf("New South Wales", "Victoria"), areaRows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        AppStart.tapShown(areaRows[1])
        AppStart.tapShown(areas.findViewById(R.id.save_button))
        // Nothing receives the result here, so the shadow's result code and intent stand in for
        // what a caller would get.
        assertEquals(Activity.RESULT_OK, shadowOf(areas).resultCode)
        assertEquals("Victoria", shadowOf(areas).resultIntent.getStringExtra("selected_area"))
        // The currency is handed back with the area, taken from the picked country.
        assertEquals("AUD", shadowOf(areas).resultIntent.getStringExtra("selected_currency"))

        val zones = open(GetTimeZoneListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GetTimeZoneListActivity::class.java))
        val zoneRows = rows(zones.findViewById(R.id.rv_time_zone), 2)
        AppStart.tapShown(zoneRows[0].findViewById(R.id.radio_button_time_zone))
        // The zone comes back as a whole serialized response object, not just its id.
        val zone = shadowOf(zones).resultIntent.getSerializableExtra("selected_time_zone") as GetTimeZoneListResp
        assertEquals("Australia/Sydney", zone.timeZoneId)
        // The area list's request must carry the token stored in setUp.
        assertEquals(InstallerStart.TOKEN, server.received.first { it.path == "/installerApp/v1/siteMng/areaListByNation" }.header("token"))
    }
}
