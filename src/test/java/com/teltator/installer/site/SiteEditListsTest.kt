package com.teltator.installer.site

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.site.bean.CountryRegionType
import com.teltator.installer.site.ui.activity.GetAreaListActivity
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import com.teltator.installer.site.ui.activity.GetTimeZoneListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * Job 46: the site editor's country, area and time-zone pickers, against the stand-in cloud with
 * the state an installer login leaves (token, domains). The site info screen that opens them does
 * not compile yet, so each picker is started with the extras it is opened with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SitesTestGraph.App::class)
class SiteEditListsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        SLApplication.attachToBaseContext(app)
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        InstallerTestGraph.mallUrl = server.url
        runBlocking { InstallerTestGraph.repository().saveSLLoginToken("ins-token-1") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { it.get().setTheme(com.braritro.common.R.style.Theme_Braritro) }.setup().get()

    /** The list's rows once the cloud has answered (laid out so the rows exist). */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        val until = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
    }

    @Test
    fun pickCountryThenAreaThenTimeZone() {
        val countries = open(GetCountryListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GetCountryListActivity::class.java)
            .putExtra("type_country_region", CountryRegionType.TYPE_COUNTRY.ordinal).putExtra("select_country_and_area", true))
        val countryRows = rows(countries.findViewById(R.id.rv_country_or_region), 2)
        val names = countryRows.map { it.findViewById<TextView>(R.id.radio_button_country_or_region).text.toString() }
        println("GetCountryListActivity shows: $names")
        assertEquals(listOf("Australia", "Germany"), names)
        countryRows[0].findViewById<View>(R.id.radio_button_country_or_region).performClick()
        val toArea = shadowOf(countries).nextStartedActivity
        assertEquals(GetAreaListActivity::class.java.name, toArea.component?.className)

        val areas = open(GetAreaListActivity::class.java, toArea)
        assertEquals("Australia Region", areas.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val areaRows = rows(areas.findViewById(R.id.rv_area_list), 2)
        println("GetAreaListActivity shows: " + areaRows.map { it.findViewById<TextView>(R.id.text).text })
        assertEquals(listOf("New South Wales", "Victoria"), areaRows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        areaRows[1].performClick()
        areas.findViewById<View>(R.id.save_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(areas).resultCode)
        assertEquals("Victoria", shadowOf(areas).resultIntent.getStringExtra("selected_area"))
        assertEquals("AUD", shadowOf(areas).resultIntent.getStringExtra("selected_currency"))

        val zones = open(GetTimeZoneListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GetTimeZoneListActivity::class.java))
        val zoneRows = rows(zones.findViewById(R.id.rv_time_zone), 2)
        zoneRows[0].findViewById<View>(R.id.radio_button_time_zone).performClick()
        val zone = shadowOf(zones).resultIntent.getSerializableExtra("selected_time_zone") as GetTimeZoneListResp
        assertEquals("Australia/Sydney", zone.timeZoneId)
        assertEquals("ins-token-1", server.received.first { it.path == "/installerApp/v1/siteMng/areaListByNation" }.header("token"))
    }
}
