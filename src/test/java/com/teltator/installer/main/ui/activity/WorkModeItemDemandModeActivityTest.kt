package com.teltator.installer.main.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.fragment.MeFragment
import android.view.View
import com.teltator.installer.account.ui.activity.ChangeAccountFieldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 50, from an installer login at the app's start: the "Me" tab opens the account settings and
 * the settings; a field of the organization is changed from the account settings. The demand-mode page of the device-setting templates, which nothing in the app
 * starts, lists the demand modes and its save action closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkModeItemDemandModeActivityTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun meTabOpensAccountSettingsAndSettings() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        InstallerStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        println("MeFragment shows: " + AppStart.texts(me.requireView()))
        AppStart.tapShown(me.viewBinding.accountLayout)
        val account = AppStart.open(AppStart.nextScreen(main), MeAccountSettingActivity::class.java)
        println("MeAccountSettingActivity shows: " + AppStart.texts(account.window.decorView))
        AppStart.tapShown(me.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(main), MeshSettingActivity::class.java)
        println("MeshSettingActivity shows: " + AppStart.texts(settings.window.decorView))
    }

    @Test
    fun accountFieldChanged() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        InstallerStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        AppStart.tapShown(me.viewBinding.accountLayout)
        val account = AppStart.open(AppStart.nextScreen(main), MeAccountSettingActivity::class.java)
        val company = account.viewBinding.textCompanyName
        InstallerStart.waitFor(30_000) { company.text.isNotEmpty() && account.viewBinding.linearCompanyInfo.visibility == View.VISIBLE }
        println("MeAccountSettingActivity shows: " + AppStart.texts(account.window.decorView))
        assertEquals("Sunrise Installations", company.text.toString())

        AppStart.tapShown(company)
        val field = AppStart.open(AppStart.nextScreen(account), ChangeAccountFieldActivity::class.java)
        assertEquals("Sunrise Installations", field.viewBinding.fieldValueInput.text.toString())
        field.viewBinding.fieldValueInput.setText("Sunrise Solar Group")
        println("ChangeAccountFieldActivity shows: " + AppStart.texts(field.window.decorView))
        AppStart.tapShown(field.viewBinding.confirmText)
        InstallerStart.waitFor(30_000) { field.isFinishing }
        val update = server.received.first { it.path == "/zeus/v1/dptBusiness/update" }
        assertEquals("Sunrise Solar Group", update.param("firmName"))
        assertEquals("Dana Reed", update.param("relation"))
        // back on the settings, which read the organization again
        val again = Robolectric.buildActivity(MeAccountSettingActivity::class.java, account.intent).setup().get()
        InstallerStart.waitFor(30_000) { again.viewBinding.textCompanyName.text.isNotEmpty() }
        assertEquals("Sunrise Solar Group", again.viewBinding.textCompanyName.text.toString())
    }

    @Test
    fun showsTheDemandModesAndSaveClosesThePage() {
        val activity = Robolectric.buildActivity(WorkModeItemDemandModeActivity::class.java).setup().visible().get()
        assertEquals("Demand Mode", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_demand_mode_list)
        assertTrue((list.adapter?.itemCount ?: 0) > 0)

        AppStart.tapShown(activity.findViewById(R.id.toolbar_subtitle))
        assertTrue(activity.isFinishing)
    }
}
