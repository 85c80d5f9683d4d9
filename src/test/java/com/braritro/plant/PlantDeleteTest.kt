/*
 * Checks the plant tab's list, its status filter and its name search against the plants the server
 * holds. It then deletes plants through the information page in two ways: a plain confirmation
 * dialog, and, for an installer's owned commercial plant, a dialog that sends a code the test
 * reads back from the server's issuedCodes table. Both installer tests share a helper that logs
 * in, opens the plant's information page and taps delete, leaving the code dialog to the caller.
 * Server tables are edited before the app loads them, and each delete is checked by what remains
 * in those tables.
 */
package com.braritro.plant

import android.view.View
import android.widget.TextView
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.activity.CLPlantInfoActivity
import com.braritro.plant.ui.activity.CLSearchPlantActivity
import com.braritro.plant.ui.dialog.PlantDeleteDailogFragment
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.main.ui.fragment.AllPlantFragment
import com.teltator.installer.site.ui.fragment.CommercialSiteListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 30 (plants): the plant tab lists the stand-in's plants, its status filter keeps the offline
 * one, the search screen finds one by name, and the plant's information page deletes it after the
 * user confirms. Job 45: an installer's commercial plant that has an owner deletes with the code
 * sent to the owner's address.
 */
@RunWith(RobolectricTestRunner::class)
class PlantDeleteTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun plantsAreListedFilteredSearchedAndOneDeleted() {
        // Edited before the main screen starts, so the first list load already sees the offline
        // status.
        server.table("clPlants")[1].asJsonObject.addProperty("status", 0) // Valley Farm Storage goes offline
        val main = CLStart.main(server)
        val plants = CLStart.tab<CLPlantFragment>(main, main.viewBinding.tabPlantLayout)
        // A lambda, so each check reads the rows as they stand at that moment, not once.
        val shows = { CLStart.rows(plants.viewBinding.rvPlant) }
        AppStart.waitFor(30_000) { "Valley Farm Storage" in shows() }
        println("CLPlantFragment shows: ${shows()}")
        assertTrue(shows().toString(), "Harbour Logistics Centre" in shows() && "Valley Farm Storage" in shows())

        AppStart.tapShown(plants.viewBinding.ivPlantStatus)
        // Waits for the drawer's slide to finish so its tags can be tapped.
        AppStart.settle(plants.viewBinding.drawerLayout)
        // the drawer's panel paints the page out behind its tags
        assertTrue(plants.requireView().findViewById<View>(R.id.sift_container).background != null)
        CLStart.tapRow(plants.viewBinding.rlDrawerList, plants.getString(com.braritro.commonui.R.string.string_main_offline))
        AppStart.tapShown(plants.viewBinding.btnDrawerConfirm)
        AppStart.settle(plants.viewBinding.drawerLayout)
        // Polls until the filter has applied: the online plant is gone and the offline one is
        // kept.
        AppStart.waitFor(30_000) { "Harbour Logistics Centre" !in shows() && "Valley Farm Storage" in shows() }
        println("CLPlantFragment filtered shows: ${shows()}")
        assertTrue(shows().toString(), "Harbour Logistics Centre" !in shows() && "Valley Farm Storage" in shows())

        AppStart.tapShown(plants.viewBinding.ivSearchEdittext)
        val search = AppStart.open(AppStart.nextScreen(main), CLSearchPlantActivity::class.java)
        AppStart.typeShown(search.viewBinding.titleBarSearch.ivSearchEdittext.getSearchEdit(), "valley")
        AppStart.tapShown(search.viewBinding.titleBarSearch.tvSearch)
        // Reads every text in the search window, so a result is found wherever the list places it.
        val found = { AppStart.texts(search.window.decorView) }
        AppStart.waitFor(30_000) { "Valley Farm Storage" in found() }
        println("CLSearchPlantActivity shows: ${found()}")
        assertTrue(found().toString(), "Valley Farm Storage" in found() && "Harbour Logistics Centre" !in found())
        // the search bar stays shown above the results: a second search
        AppStart.typeShown(search.viewBinding.titleBarSearch.ivSearchEdittext.getSearchEdit(), "harb")
        AppStart.tapShown(search.viewBinding.titleBarSearch.tvSearch)
        AppStart.waitFor(30_000) { "Harbour Logistics Centre" in found() }
        assertTrue(found().toString(), "Harbour Logistics Centre" in found() && "Valley Farm Storage" !in found())
        // Closes the search screen before the detail is opened from the main screen.
        search.finish()

        val info = CLStart.plantInfo(CLStart.plantDetail(main, "Valley Farm Storage"))
        // Waits for the plant's city to show, meaning its information has loaded, before tapping
        // delete in the title bar.
        AppStart.waitFor(30_000) { "Munich" in AppStart.texts(info.window.decorView) }
        AppStart.tapShown(info.viewBinding.includeTitle.tvTitleBarConfirm)
        // The most recent dialog is the delete confirmation; tapping its confirm sends the delete.
        AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById(com.braritro.commonui.R.id.tv_confirm))
        AppStart.waitFor(30_000) { info.isFinishing }
        // An exact list: the delete removed the one plant and nothing else.
        assertEquals(listOf("Harbour Logistics Centre"), server.table("clPlants").map { it.asJsonObject.get("stationName").asString })
    }

    @Test
    fun anInstallersOwnedPlantDeletesWithTheCodeSentToItsOwner() {
        val info = installersOwnedPlantDelete()
        // the delete asks for a code, sent to the owner's address it names
        val ask = { info.supportFragmentManager.fragments.filterIsInstance<PlantDeleteDailogFragment>().firstOrNull()?.view }
        // Waits until the hint names the owner's address, which shows the dialog has loaded the
        // owner.
        AppStart.waitFor(30_000) { ask()?.findViewById<TextView>(com.braritro.commonui.R.id.text_hint)?.text?.contains("alice@example.com") == true }
        println("PlantDeleteDailogFragment shows: ${AppStart.texts(ask()!!)}")
        AppStart.tapShown(ask()!!.findViewById(com.braritro.commonui.R.id.button_send_code))
        // Matched by the end of the target, so any prefix before the address still counts.
        val sent = { server.table("issuedCodes").map { it.asJsonObject }.firstOrNull { it.get("target").asString.endsWith("alice@example.com") } }
        AppStart.waitFor(30_000) { sent() != null }
        // Types the code the server issued, read back from its table.
        AppStart.typeShown(ask()!!.findViewById(com.braritro.commonui.R.id.et_verification_code), sent()!!.get("code").asString)
        AppStart.tapShown(ask()!!.findViewById(com.braritro.commonui.R.id.button_delete_this_site))
        AppStart.waitFor(30_000) { info.isFinishing }
        // After the delete, the installer's station table holds nothing.
        assertEquals(emptyList<Any>(), server.table("isitesStations").toList())
    }

    @Test
    fun anOwnerWithEmailAndPhoneGetsTheCodeOnThePhone() {
        // the owner takes codes by e-mail and by phone (verify type 3)
        server.table("isitesUsers")[0].asJsonObject.apply { addProperty("verifyType", 3); addProperty("phone", "412345678") }
        val info = installersOwnedPlantDelete()
        // the hint names the phone, and the code goes there
        val ask = { info.supportFragmentManager.fragments.filterIsInstance<PlantDeleteDailogFragment>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { ask()?.findViewById<TextView>(com.braritro.commonui.R.id.text_hint)?.text?.contains("412345678") == true }
        // The hint shows the number with a plus, the country code and a space.
        assertTrue(AppStart.texts(ask()!!).toString(), ask()!!.findViewById<TextView>(com.braritro.commonui.R.id.text_hint).text.contains("+61 412345678"))
        AppStart.tapShown(ask()!!.findViewById(com.braritro.commonui.R.id.button_send_code))
        val targets = { server.table("issuedCodes").map { it.asJsonObject.get("target").asString } }
        AppStart.waitFor(30_000) { targets().isNotEmpty() }
        // The code goes to the country code and number joined, with no plus or space.
        assertEquals("61412345678", targets().last())
    }

    /** The installer's commercial plant Depot Rooftop, its delete tapped on its info page. */
    private fun installersOwnedPlantDelete(): CLPlantInfoActivity {
        // The login is stored before the main screen starts from the launcher.
        InstallerStart.storeLogin()
        val main = InstallerStart.mainFromLauncher()
        val sites = main.supportFragmentManager.fragments.filterIsInstance<AllPlantFragment>().first()
        // The second tab brings up the commercial site list read below.
        AppStart.tapShown(sites.viewBinding.tabLayout.getTabAt(1)!!.view)
        val list = { sites.childFragmentManager.fragments.filterIsInstance<CommercialSiteListFragment>().firstOrNull()?.viewBinding?.rvPlant }
        // Waits until the commercial list has any row before looking up the plant by name.
        AppStart.waitFor(30_000) { (list()?.childCount ?: 0) > 0 }
        AppStart.tapShown(CLStart.row(list()!!, "Depot Rooftop").findViewById(com.teltator.installer.R.id.cl_item_site))
        // The site tap opens the detail screen from the main one; its information page is opened
        // from there.
        val info = CLStart.plantInfo(AppStart.open(AppStart.nextScreen(main), CLPlantDetailActivity::class.java))
        AppStart.waitFor(30_000) { "Depot Rooftop" in AppStart.texts(info.window.decorView) }
        // Taps delete and returns without confirming, leaving the code dialog open for the caller
        // to find among info's fragments.
        AppStart.tapShown(info.viewBinding.includeTitle.tvTitleBarConfirm)
        return info
    }
}
