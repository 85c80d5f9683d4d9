package com.teltator.installer.main.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.fragment.MeFragment
import android.view.View
import com.teltator.installer.account.ui.activity.ChangeAccountFieldActivity
import com.teltator.installer.view.dialog.CommonDialogFragment
import com.telvevel.starter.login.activity.MasterLoginActivity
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
 * Job 50, from an installer login at the app's start: the "Me" tab opens the account settings, their
 * title bar reading the title alone, and the settings; the organization's contact, read on its
 * label's row, and its telephone, on the telephone page, are changed from the account settings; log
 * out asks first, on a card, and once confirmed opens the login screen. The demand-mode page of the device-setting
 * templates, which nothing in the app starts, lists the demand modes and its save action closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkModeItemDemandModeActivityTest {
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** The main screen from the launcher, its "me" tab once it shows the account, and the account settings that its account row opens. */
    private fun accountSettings(): Intent {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        InstallerStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        AppStart.tapShown(me.viewBinding.accountLayout)
        return AppStart.nextScreen(main)
    }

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
        // the title bar reads its title alone: its subtitle shows nothing the screen didn't set
        assertEquals(listOf(account.getString(R.string.string_account_information)), AppStart.texts(account.viewBinding.topBar.root))
        // log out asks first: its question on a card, above Cancel and Log out
        AppStart.tapShown(account.viewBinding.tvExit)
        val ask = account.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().requireView()
        val question = ask.findViewById<TextView>(R.id.text_title)
        println("the log out dialog shows: " + AppStart.texts(ask))
        assertEquals(account.getString(R.string.string_log_out_make_sure), question.text.toString())
        assertTrue(ask.background != null && top(ask.findViewById(R.id.button_operate)) >= top(question) + question.height)
        AppStart.tapShown(ask.findViewById(R.id.button_cancel))
        AppStart.tapShown(me.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(main), MeshSettingActivity::class.java)
        println("MeshSettingActivity shows: " + AppStart.texts(settings.window.decorView))
        // log out, confirmed: the cloud ends the session and the login screen opens
        AppStart.tapShown(account.viewBinding.tvExit)
        AppStart.tapShown(account.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().requireView().findViewById(R.id.button_operate))
        assertEquals(MasterLoginActivity::class.java.name, AppStart.nextScreen(account).component?.className)
    }

    /** Log out asked, then the settings turned (recreated): the question, whose confirm action stays behind, closes, and log out asks again and once confirmed opens the login screen. */
    @Test
    fun logOutAskedThenTurnedAsksAgain() {
        val page = Robolectric.buildActivity(MeAccountSettingActivity::class.java, accountSettings()).setup().visible()
        AppStart.tapShown(page.get().viewBinding.tvExit)
        assertEquals(1, page.get().supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().size)
        val turned = page.recreate().get()
        assertTrue(AppStart.waitFor { turned.supportFragmentManager.fragments.none { it is CommonDialogFragment } })
        AppStart.tapShown(turned.viewBinding.tvExit)
        AppStart.tapShown(turned.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().requireView().findViewById(R.id.button_operate))
        assertEquals(MasterLoginActivity::class.java.name, AppStart.nextScreen(turned).component?.className)
    }

    @Test
    fun accountFieldChanged() {
        val account = AppStart.open(accountSettings(), MeAccountSettingActivity::class.java)
        val contact = account.viewBinding.textContacter
        InstallerStart.waitFor(30_000) { contact.text.isNotEmpty() && account.viewBinding.linearCompanyInfo.visibility == View.VISIBLE }
        println("MeAccountSettingActivity shows: " + AppStart.texts(account.window.decorView))
        val label = account.getString(R.string.Account_person)
        // the contact's name stands on its label's row
        assertEquals(listOf(label, "Dana Reed"), InstallerStart.rowOf(account.window.decorView, label))

        // the company's telephone on its own page: its title on top, the number beside its area code, Confirm under it
        AppStart.tapShown(account.viewBinding.textOrganizationContacterNumber)
        val phone = AppStart.open(AppStart.nextScreen(account), ChangeAccountFieldActivity::class.java).viewBinding.organizationPhoneBinding
        println("the telephone page shows: " + AppStart.texts(phone.root))
        val title = phone.root.findViewById<TextView>(R.id.tv_title)
        assertEquals(listOf("+61", "0400111222"), listOf(phone.tvPhoneIndex, phone.etPhone).map { it.text.toString() })
        assertTrue(top(phone.etPhone) >= top(title) + title.height && top(phone.tvConfirm) >= top(phone.etPhone) + phone.etPhone.height)
        assertEquals(top(phone.tvPhoneIndex) + phone.tvPhoneIndex.height / 2, top(phone.etPhone) + phone.etPhone.height / 2)
        AppStart.typeShown(phone.etPhone, "0411222333")
        AppStart.tapShown(phone.tvConfirm)
        InstallerStart.waitFor(30_000) { server.received.any { it.path == "/zeus/v1/dptBusiness/update" } }
        assertEquals("0411222333", server.received.last { it.path == "/zeus/v1/dptBusiness/update" }.param("telphone"))

        AppStart.tapShown(contact)
        val field = AppStart.open(AppStart.nextScreen(account), ChangeAccountFieldActivity::class.java)
        assertEquals("Dana Reed", field.viewBinding.fieldValueInput.text.toString())
        AppStart.typeShown(field.viewBinding.fieldValueInput, "Aroha Ngata")
        println("ChangeAccountFieldActivity shows: " + AppStart.texts(field.window.decorView))
        AppStart.tapShown(field.viewBinding.confirmText)
        InstallerStart.waitFor(30_000) { field.isFinishing && server.received.count { it.path == "/zeus/v1/dptBusiness/update" } == 2 }
        val update = server.received.last { it.path == "/zeus/v1/dptBusiness/update" }
        assertEquals("Aroha Ngata", update.param("relation"))
        assertEquals("Sunrise Installations", update.param("firmName"))
        // back on the settings, which read the organization again
        val again = Robolectric.buildActivity(MeAccountSettingActivity::class.java, account.intent).setup().visible().get()
        InstallerStart.waitFor(30_000) { again.viewBinding.textContacter.text.isNotEmpty() && again.viewBinding.linearCompanyInfo.visibility == View.VISIBLE }
        assertEquals(listOf(label, "Aroha Ngata"), InstallerStart.rowOf(again.window.decorView, label))

    }

    @Test
    fun contactChangeKeepsTheTelephone() {
        val account = AppStart.open(accountSettings(), MeAccountSettingActivity::class.java)
        InstallerStart.waitFor(30_000) { account.viewBinding.textContacter.text.isNotEmpty() && account.viewBinding.linearCompanyInfo.visibility == View.VISIBLE }
        AppStart.tapShown(account.viewBinding.textContacter)
        val field = AppStart.open(AppStart.nextScreen(account), ChangeAccountFieldActivity::class.java)
        AppStart.typeShown(field.viewBinding.fieldValueInput, "Aroha Ngata")
        AppStart.tapShown(field.viewBinding.confirmText)
        InstallerStart.waitFor(30_000) { server.received.any { it.path == "/zeus/v1/dptBusiness/update" } }
        // the company's telephone and area code go along as they were
        val update = server.received.last { it.path == "/zeus/v1/dptBusiness/update" }
        assertEquals(listOf("0400111222", "61"), listOf(update.param("telphone"), update.param("zone")))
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
